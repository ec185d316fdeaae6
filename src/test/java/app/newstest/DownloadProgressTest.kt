/*
 * Starts a JDK HttpServer on a free loopback port for each test, serving 64 KiB at /file. The file
 * is downloaded through a Retrofit DownloadApi built on an OkHttpClient that carries
 * ProgressInterceptor. The listener keeps the last running total and content length it was given;
 * after the body is closed, both must equal the payload size. A second test gives AppContextHolder
 * the application, then checks that two ApiClientFactory clients hold the same Cache object.
 */
package app.newstest

import app.download.progress.ProgressInterceptor
import app.download.progress.ProgressListener
import app.calladapter.ApiCallAdapterFactory
import app.network.api.ApiClientFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.network.api2.DownloadApi
import app.storage.AppContextHolder
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/**
 * The progress interceptor and the streaming [DownloadApi], against a server on this machine. The shared
 * client of [ApiClientFactory] can't be used: its header interceptor sets a header whose name is hidden (empty).
 */
@RunWith(RobolectricTestRunner::class)
class DownloadProgressTest {

    private lateinit var server: HttpServer
    /**
     * 64 * 1024 = 65536 bytes, where byte i holds i % 251.
     */
    private val payload = ByteArray(64 * 1024) { (it % 251).toByte() }

    private val base get() = "http://127.0.0.1:${server.address.port}/"

    @Before
    fun start() {
        // Port 0 lets the system pick a free port; base reads the chosen one back from
        // server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/file") { ex ->
            ex.sendResponseHeaders(200, payload.size.toLong()); ex.responseBody.use { it.write(payload) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun theProgressInterceptorReportsEveryByteOfADownload() {
        var last = 0L
        var total = 0L
        val listener = object : ProgressListener {
            // totlalBytesRead is the running total, so the last call leaves the full byte count in
            // last.
            override fun update(bytesRead: Long, totlalBytesRead: Long, contentLength: Long) {
                last = totlalBytesRead; total = contentLength
            }
            override fun notifyState(finish: Boolean) {}
            override fun onClose() {}
            override fun onFailed(e: Throwable) {}
        }
        val client = OkHttpClient.Builder().addInterceptor(ProgressInterceptor(listener)).build()
        val downloads = Retrofit.Builder().client(client).baseUrl(base)
            .addCallAdapterFactory(ApiCallAdapterFactory.create(Schedulers.io()))
            .build().create(DownloadApi::class.java)
        // blockingFirst waits for the response body, which is closed without being read; the
        // counts are expected to match the payload size afterwards.
        downloads.download("file").blockingFirst().close()
        assertEquals(payload.size.toLong(), total)
        assertEquals(payload.size.toLong(), last)
    }

    @Test
    fun theFactorysClientsShareOneDiskCache() {
        // The application is set before either client is made; assertSame then requires both
        // clients to return the very same Cache instance.
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        assertSame(ApiClientFactory.createClient().cache, ApiClientFactory.createClient().cache)
    }
}
