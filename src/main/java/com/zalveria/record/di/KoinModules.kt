/*
 * Declares the Koin modules: one shared MainApi, plus view-model factories whose constructor
 * arguments Koin resolves through get().
 */
package com.zalveria.record.di

import com.zalveria.record.data.net.MainApi
import com.zalveria.record.data.net.RetrofitServiceProvider
import com.zalveria.record.fragment.vip.VipViewModel
import com.zalveria.record.fragment.vip2.VipViewModel2
import com.zalveria.record.main.MainViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object KoinModules {

    val mainApiModule = module {
        // single keeps the first instance, so the getter that builds a new client runs only once
        // per Koin context.
        single<MainApi> { RetrofitServiceProvider().screencapApi }
    }

    val viewModelModule = module {
        viewModel { VipViewModel(get()) }
        viewModel { VipViewModel2(get()) }
        viewModel { MainViewModel(get()) }
    }
}
