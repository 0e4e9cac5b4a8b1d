/*
 * Retrofit service interface that RetrofitServiceProvider builds and Koin shares.
 */
package com.zalveria.record.data.net

interface MainApi
