/*
 * Builds the three pieces a client needs for this TLS set-up: a trust manager that accepts any
 * chain, a socket factory on top of it, and a hostname verifier that accepts any name.
 */
package com.welsalia.common.net

import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * The custom TLS set-up for the API server: it takes the server's certificate and host name as
 * they come, so a server with its own (self-signed) certificate is reached.
 */
object SslHelper {

    fun createTrustManager(): X509TrustManager = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
    }

    fun createSslSocketFactory(): SSLSocketFactory {
        val context = SSLContext.getInstance("TLS")
        // Null key managers mean that no client certificate is offered.
        context.init(null, arrayOf(createTrustManager()), SecureRandom())
        return context.socketFactory
    }

    fun createHostnameVerifier(): HostnameVerifier = HostnameVerifier { _, _ -> true }
}
