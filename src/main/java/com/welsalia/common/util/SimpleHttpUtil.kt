/*
 * Builds small HTTP calls and decodes the JSON reply with Moshi into the caller's type. get, post
 * and postJson create a RequestBuilder. Headers and params are then chained onto it, and execute
 * picks one of three HttpApi calls from the method and jsonBody. HttpApi and Moshi are looked up
 * from Koin on each execute, so both must be registered before any call. Every failure comes back
 * inside a Result rather than being thrown.
 */
package com.welsalia.common.util

import com.welsalia.common.net.HttpApi
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

object SimpleHttpUtil {
    enum class SimpleRequestMethod {
        Get,
        Post
    }

    /**
     * jsonBody only matters for Post: true sends paramsMap as JSON, false as string params; Get
     * ignores it.
     */
    class RequestBuilder(
        val url: String,
        val method: SimpleRequestMethod,
        val jsonBody: Boolean = false,
    ) {

        /**
         * A repeated key overwrites the earlier value, so each header name is sent once.
         */
        var headers = mutableMapOf<String, String>()

        var paramsMap = mutableMapOf<String, Any>()

        fun addHeader(key: String, value: String): RequestBuilder {
            headers[key] = value
            return this
        }

        fun addParam(key: String, value: Any): RequestBuilder {
            paramsMap[key] = value
            return this
        }

        /**
         * Returns Result<T>: network errors, a missing body and a JSON null all become failures
         * through runCatching.
         */
        suspend inline fun <reified T> execute() = kotlin.runCatching {
            val moshi: Moshi = org.koin.java.KoinJavaComponent.inject(Moshi::class.java).value

            val response: Response<ResponseBody> = when (method) {
                SimpleRequestMethod.Get -> {
                    org.koin.java.KoinJavaComponent.inject(HttpApi::class.java).value.get(
                        url = url,
                        params = paramsMap.mapValues { it.value.toString() },
                        headers = headers
                    )
                }

                else -> {
                    if (!jsonBody) {
                        org.koin.java.KoinJavaComponent.inject(HttpApi::class.java).value.post(
                            url = url,
                            params = paramsMap.mapValues { it.value.toString() },
                            headers = headers
                        )
                    } else {
                        org.koin.java.KoinJavaComponent.inject(HttpApi::class.java).value.postBody(
                            url = url,
                            body = (moshi.adapter<Map<String, Any>>(MapTypeToken().type)
                                .toJson(paramsMap))
                                .toRequestBody("application/json".toMediaTypeOrNull()),
                            headers = headers
                        )
                    }
                }
            }
            val httpCode = response.code()
            val httpMessage = response.message()
            // use closes the body after reading. Retrofit gives a null body for non-2xx replies,
            // so those reach the throw with their code and message.
            val json = response.body()?.use { it.string() }
                ?: throw Throwable("httpCode: $httpCode, httpMessage: $httpMessage, response body is null")
            // The !! turns a JSON null into an exception, which runCatching reports as a failure.
            return@runCatching moshi.adapter(T::class.java).fromJson(json)!!
        }
    }

    fun get(url: String): RequestBuilder {
        return RequestBuilder(url, SimpleRequestMethod.Get)
    }

    fun post(url: String): RequestBuilder {
        return RequestBuilder(url, SimpleRequestMethod.Post)
    }

    fun postJson(url: String): RequestBuilder {
        return RequestBuilder(url, SimpleRequestMethod.Post, true)
    }
}
