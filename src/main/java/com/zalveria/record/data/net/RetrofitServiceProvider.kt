/*
 * Sets up the OkHttp client behind the app's Retrofit service, adding SslHelper's TLS pieces for
 * https hosts and the common-header interceptor.
 */
package com.zalveria.record.data.net

import com.welsalia.common.net.BaseRetrofitProvider
import com.welsalia.common.net.HostConfig
import com.welsalia.common.net.SslHelper
import okhttp3.OkHttpClient

class RetrofitServiceProvider : BaseRetrofitProvider() {
    override fun addInterceptors(builder: OkHttpClient.Builder) {
        // Custom TLS setup when the server is reached over https
        if (HostConfig.protocol == "https") {
            builder.hostnameVerifier(SslHelper.createHostnameVerifier())
            builder.sslSocketFactory(SslHelper.createSslSocketFactory(), SslHelper.createTrustManager())
        }
        // COMMON_HEADERS is read when this runs, so it must be set beforehand; reassigning it
        // later does not reach this client.
        builder.addInterceptor(HeaderParamsInterceptor(NetConfig.COMMON_HEADERS))
    }

    /**
     * There is no backing field, so every read builds a new Retrofit client and service proxy.
     */
    val screencapApi: MainApi
        get() = genRetrofitClient(
            HostConfig.baseUrl,
        ).create(MainApi::class.java)

}
