package com.zalveria.record.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.welsalia.common.net.HostConfig
import com.welsalia.common.net.HttpApi
import com.zalveria.record.data.net.RetrofitServiceProvider
import org.koin.dsl.module

/** The Koin singles SimpleHttpUtil reads: Moshi, and HttpApi on the app's client. */
object NetModules {

    val httpModule = module {
        single<Moshi> { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }
        single<HttpApi> {
            RetrofitServiceProvider().genRetrofitClient("${HostConfig.protocol}://${HostConfig.host}/")
                .create(HttpApi::class.java)
        }
    }
}
