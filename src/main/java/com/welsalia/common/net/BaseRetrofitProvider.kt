/*
 * Each genRetrofitClient call builds a new OkHttpClient and a new Retrofit. The cookie store comes
 * from Koin, which must already be started with a PersistentCookieStore when this is called. No
 * converter factory is added, so interfaces built from this client can only use raw bodies such as
 * ResponseBody.
 */
package com.welsalia.common.net

import com.zalveria.record.cookie.PersistentCookieJar
import com.zalveria.record.cookie.PersistentCookieStore
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit

/**
 * Builds Retrofit clients on one OkHttp set-up: cookies kept in PersistentCookieJar (over the
 * app's one Koin PersistentCookieStore), then whatever a subclass adds in addInterceptors.
 */
open class BaseRetrofitProvider {

    open fun addInterceptors(builder: OkHttpClient.Builder) {
    }

    fun genRetrofitClient(baseUrl: String): Retrofit {
        val builder = OkHttpClient.Builder()
            .cookieJar(PersistentCookieJar(GlobalContext.get().get<PersistentCookieStore>()))
        // Runs after the cookie jar is set, so a subclass can add interceptors or change other
        // settings.
        addInterceptors(builder)
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(builder.build())
            .build()
    }
}
