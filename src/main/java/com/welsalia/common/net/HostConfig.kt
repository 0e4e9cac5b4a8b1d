package com.welsalia.common.net

/**
 * Where the app's API server is: RetrofitServiceProvider builds its base URL from these, and the
 * https protocol turns on SslHelper's TLS set-up.
 */
object HostConfig {
    var protocol: String = "https"
    var host: String = "app-api.recorder.example"
    var port: String = "443"
}
