package com.welsalia.common.net

import android.content.Context
import com.zalveria.record.cookie.PersistentCookieJar
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit

/**
 * Builds Retrofit clients on one OkHttp set-up: cookies kept in PersistentCookieJar (the Koin
 * android context's preferences), then whatever a subclass adds in addInterceptors.
 */
open class BaseRetrofitProvider {

    open fun addInterceptors(builder: OkHttpClient.Builder) {
    }

    fun genRetrofitClient(baseUrl: String): Retrofit {
        val builder = OkHttpClient.Builder()
            .cookieJar(PersistentCookieJar(GlobalContext.get().get<Context>()))
        addInterceptors(builder)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .build()
    }
}
