/*
 * Routes every image Glide loads from a GlideUrl through an OkHttp client that adds a Referer
 * header to each outgoing request. The base URL getter is read inside the interceptor on every
 * request rather than once at setup. Subclasses can therefore override it to change the header
 * without touching the client wiring.
 */
package com.welsalia.common.util

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.IOException
import java.io.InputStream
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

abstract class AhzyGlideModule : AppGlideModule() {
    /**
     * Supplies the Referer value; open so a concrete subclass can replace it.
     */
    open fun getBaseUrl(): String {
        return "http://app-api.example"
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client: OkHttpClient =
            OkHttpClient.Builder().addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val requestBuilder = chain.request().newBuilder()
                    // addHeader appends, so a Referer already on the request stays alongside this
                    // one.
                    requestBuilder.addHeader("Referer", getBaseUrl())
                    return chain.proceed(requestBuilder.build())
                }
            }).build()

        val factory: OkHttpUrlLoader.Factory = OkHttpUrlLoader.Factory(client)
        // replace drops Glide's default GlideUrl-to-InputStream loaders, so only this client
        // handles such loads.
        registry.replace(GlideUrl::class.java, InputStream::class.java, factory)
    }
}
