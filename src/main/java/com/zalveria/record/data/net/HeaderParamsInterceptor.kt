/*
 * Adds a fixed map of header names and values to each request passing through this OkHttp
 * interceptor, and turns any failure into an IOException so the call fails as an I/O error.
 */
package com.zalveria.record.data.net

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class HeaderParamsInterceptor(private val headers: Map<String, Any>) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = processToHeader(chain.request())

        return chain.proceed(request)
    }

    @Throws(IOException::class)
    private fun processToHeader(request: Request): Request {
        val builder = request.newBuilder()
        try {
            for (name in headers.keys) {
                // addHeader appends rather than replaces, so a name already on the request gets a
                // second value; invalid characters throw into the catch below.
                builder.addHeader(name, headers[name].toString())
            }

            return buildRequest(builder)
        } catch (e: Exception) {
            e.printStackTrace()
            throw IOException("make header fail-->" + e.message)
        }

    }

    /**
     * 构建请求
     */
    private fun buildRequest(builder: Request.Builder): Request {
        return builder.build()
    }
}
