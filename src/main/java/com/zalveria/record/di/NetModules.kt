/*
 * Declares the Koin network module. Each single is built once, on first request, and shared from
 * then on.
 */
package com.zalveria.record.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.net.HostConfig
import com.welsalia.common.net.HttpApi
import com.zalveria.record.cookie.PersistentCookieStore
import com.zalveria.record.data.net.RetrofitServiceProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The Koin singles: Moshi, the cookie store of the app's clients, and HttpApi on the app's client. */
object NetModules {

    val httpModule = module {
        single<Moshi> { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        // This same store instance is the one AccountService.logout clears.
        single { PersistentCookieStore(androidContext()) }
        single<HttpApi> {
            // HostConfig.baseUrl is read only once, when HttpApi is first resolved, and the client
            // keeps that value.
            RetrofitServiceProvider().genRetrofitClient(HostConfig.baseUrl)
                .create(HttpApi::class.java)
        }
    }
}
