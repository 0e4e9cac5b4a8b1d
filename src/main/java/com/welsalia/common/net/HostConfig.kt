/*
 * A mutable holder for the server address; baseUrl is rebuilt from it on every read.
 */
package com.welsalia.common.net

/**
 * Where the app's API server is: the app's clients take their base URL from these, and the
 * https protocol turns on SslHelper's TLS set-up.
 */
object HostConfig {
    var protocol: String = "https"
    var host: String = "app-api.recorder.example"
    var port: String = "443"

    /** The server's base URL, with the port when one is set. */
    val baseUrl: String
        get() = "$protocol://$host${port.takeIf { it.isNotEmpty() }?.let { ":$it" } ?: ""}/"
}
