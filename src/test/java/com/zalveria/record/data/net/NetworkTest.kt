/*
 * Tests the app's Retrofit and OkHttp setup against a MockWebServer on loopback that serves HTTPS
 * with a freshly generated certificate. HostConfig and NetConfig are shared static configuration
 * read by every client the provider builds. For that reason setUp points them at the server and
 * tearDown puts them back. ping builds a new client on each call, so the cookie tests show that
 * cookies live in a store shared across clients. SimpleHttpUtil is checked for how it encodes
 * parameters and bodies, and for how a bad status or an unparsable body comes back as a failed
 * Result.
 */
package com.zalveria.record.data.net

import com.welsalia.common.net.HostConfig
import com.welsalia.common.net.HttpApi
import com.welsalia.common.util.SimpleHttpUtil
import com.zalveria.record.cookie.PersistentCookieStore
import com.zalveria.record.utils.AccountService
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call
import retrofit2.http.GET
import javax.net.ssl.SSLException
import kotlin.concurrent.thread

/** The app's client (TLS, common headers, cookies) and SimpleHttpUtil, against a server on loopback. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    interface PingApi {
        @GET("ping")
        fun ping(): Call<ResponseBody>
    }

    /**
     * Shape of the JSON replies the SimpleHttpUtil calls parse into; data-class equality lets a
     * whole reply be compared at once.
     */
    data class Reply(val code: Int, val msg: String)

    private val server = MockWebServer()

    @Before
    fun setUp() {
        /**
         * A self-signed certificate is generated for each test, so the client has nothing prepared
         * for this server.
         */
        val cert = HandshakeCertificates.Builder().heldCertificate(HeldCertificate.Builder().build()).build()
        server.useHttps(cert.sslSocketFactory(), false)
        server.start()
        /**
         * Clients built by the provider take host and port from HostConfig, so these two writes
         * send them to the mock server.
         */
        HostConfig.host = server.hostName
        HostConfig.port = server.port.toString()
    }

    @After
    fun tearDown() {
        server.shutdown()
        HostConfig.protocol = "https"
        HostConfig.host = "app-api.recorder.example"
        HostConfig.port = "443"
        NetConfig.COMMON_HEADERS = mapOf()
    }

    private fun ping() = RetrofitServiceProvider()
        .genRetrofitClient("${HostConfig.protocol}://${HostConfig.host}:${HostConfig.port}/")
        .create(PingApi::class.java).ping().execute()

    @Test
    fun providerClientSendsCommonHeadersOverItsTls() {
        // A value that is not a string is sent as its text, so 3 arrives as "3".
        NetConfig.COMMON_HEADERS = mapOf("X-App" to "recorder", "X-Version" to 3)
        server.enqueue(MockResponse().setBody("pong"))

        assertEquals("pong", ping().body()!!.string())
        val request = server.takeRequest()
        assertEquals("/ping", request.path)
        assertEquals("recorder", request.getHeader("X-App"))
        assertEquals("3", request.getHeader("X-Version"))
        // The provider's screencapApi is expected to be a MainApi.
        assertTrue(RetrofitServiceProvider().screencapApi is MainApi)
    }

    @Test
    fun withoutHttpsTheServersOwnCertificateIsRefused() {
        // Only the protocol setting changes and the call still uses https, yet the handshake with
        // the generated certificate is expected to end in an SSLException.
        HostConfig.protocol = "http"
        val failure = runCatching {
            RetrofitServiceProvider().genRetrofitClient("https://${HostConfig.host}:${HostConfig.port}/")
                .create(PingApi::class.java).ping().execute()
        }.exceptionOrNull()
        assertTrue(failure.toString(), failure is SSLException)
    }

    @Test
    fun cookiesOfOneClientGoWithTheNextUntilSignOut() = runBlocking<Unit> {
        // Only the first reply sets a cookie; the other three are plain.
        server.enqueue(MockResponse().addHeader("Set-Cookie", "sid=abc123; Path=/").setBody("a"))
        repeat(3) { server.enqueue(MockResponse().setBody("b")) }
        // HttpApi comes from the Koin container started with the test application.
        val api = GlobalContext.get().get<HttpApi>()

        ping()
        ping()
        // a relative call on the HttpApi client reaches the configured port, with the same cookies
        api.get("ping", mapOf(), mapOf())
        // Sign-out is expected to clear the shared cookie store.
        AccountService.logout()
        api.get("ping", mapOf(), mapOf())
        // Requests come off the server in send order: the first carried no cookie, the next two
        // the stored sid, and the one after sign-out none.
        assertEquals(null, server.takeRequest().getHeader("Cookie"))
        assertEquals("sid=abc123", server.takeRequest().getHeader("Cookie"))
        assertEquals("sid=abc123", server.takeRequest().getHeader("Cookie"))
        assertEquals(null, server.takeRequest().getHeader("Cookie"))
    }

    @Test
    fun cookiesSavedOnFourThreadsAtOnceAllStayAndOneWithAnExpiryIsSent() {
        // Four threads each save 400 cookies for distinct hosts, 1600 in all, so the count shows
        // that no concurrent write was lost.
        val store = PersistentCookieStore(RuntimeEnvironment.getApplication())
        (0..3).map { t ->
            thread {
                repeat(400) { i ->
                    val url = "https://h$t-$i.example/".toHttpUrl()
                    store.saveCookie(url, Cookie.parse(url, "sid=$i")!!)
                }
            }
        }.forEach { it.join() }
        assertEquals(1600, store.allCookies.size)

        // This cookie has a Max-Age, so it outlives the first client and is sent by the second
        // ping on a new one.
        server.enqueue(MockResponse().addHeader("Set-Cookie", "token=t1; Max-Age=3600; Path=/").setBody("a"))
        server.enqueue(MockResponse().setBody("b"))
        ping()
        ping()
        // The first request is skipped; only the second one's Cookie header is checked.
        server.takeRequest()
        assertEquals("token=t1", server.takeRequest().getHeader("Cookie"))
    }

    @Test
    fun simpleHttpUtilSendsParamsAndHeadersAndParsesTheReply() = runBlocking<Unit> {
        val url = server.url("/api").toString()
        repeat(3) { server.enqueue(MockResponse().setBody("""{"code":0,"msg":"ok"}""")) }

        // Three call forms: a GET with its params in the query string, a form POST and a JSON
        // POST.
        val got = SimpleHttpUtil.get(url).addHeader("X-Key", "k1").addParam("page", 2).execute<Reply>()
        val posted = SimpleHttpUtil.post(url).addParam("name", "a b").execute<Reply>()
        val json = SimpleHttpUtil.postJson(url).addParam("id", 7).execute<Reply>()

        assertEquals(Reply(0, "ok"), got.getOrThrow())
        assertEquals(Reply(0, "ok"), posted.getOrThrow())
        assertEquals(Reply(0, "ok"), json.getOrThrow())
        server.takeRequest().let {
            assertEquals("GET /api?page=2", "${it.method} ${it.path}")
            assertEquals("k1", it.getHeader("X-Key"))
        }
        server.takeRequest().let {
            assertEquals("POST", it.method)
            // The form body encodes the space as %20 rather than '+'.
            assertEquals("name=a%20b", it.body.readUtf8())
        }
        server.takeRequest().let {
            assertTrue(it.getHeader("Content-Type")!!.startsWith("application/json"))
            // postJson keeps the Int 7 a JSON number, not a string.
            assertEquals("""{"id":7}""", it.body.readUtf8())
        }
    }

    @Test
    fun simpleHttpUtilFailsOnAnErrorStatusOrABadBody() = runBlocking<Unit> {
        val url = server.url("/api").toString()
        // The 500 reply carries JSON that would parse, so the failure comes from the status alone.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":1}"""))
        server.enqueue(MockResponse().setBody("<html>"))

        val error = SimpleHttpUtil.get(url).execute<Reply>().exceptionOrNull()
        val bad = SimpleHttpUtil.get(url).execute<Reply>().exceptionOrNull()

        assertTrue(error!!.message!!.startsWith("httpCode: 500"))
        // A body that is not JSON fails as an IOException, and the request count of 2 shows that
        // neither failure led to a retry.
        assertTrue(bad.toString(), bad is java.io.IOException)
        assertEquals(2, server.requestCount)
    }
}
