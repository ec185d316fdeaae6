/*
 * Checks FetchDataInterceptor against an HTTP server started on a local port. The app's
 * CLEAN_SERVER meta-data is set to the server's address. A chain holding only this interceptor is
 * run on a request named junk_rules. The test waits on a latch until the chain's final handler
 * receives a request, then checks the query the server saw.
 */
package app.cleanertest3

import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import app.api.interceptor.FetchDataInterceptor
import app.api.interceptor.Interceptor2
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class JunkRuleFetchTest {

    /**
     * Port 0 lets the system pick a free port, which is read back from server.address when the
     * meta-data is set.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val queries = Collections.synchronizedList(mutableListOf<String>())

    @After
    fun stop() = server.stop(0)

    @Test
    fun fetchInterceptorAsksTheCleanServerForTheTableThenPassesTheRequestOn() {
        server.createContext("/get/cleandb") { exchange ->
            queries.add(exchange.requestURI.query)
            val body = "{}".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("CLEAN_SERVER", "http://127.0.0.1:${server.address.port}") }

        val done = CountDownLatch(1)
        var passedOn: Interceptor2.Request? = null
        val request = Interceptor2.Request("junk_rules")
        Interceptor2.Chain(request, listOf(FetchDataInterceptor())) { passedOn = it; done.countDown() }.proceed(request)

        // Only the chain's final handler releases the latch, so a timed-out wait means the request
        // was never passed on.
        assertEquals(true, done.await(10, TimeUnit.SECONDS))
        assertEquals(listOf("values=junk_rules"), queries.toList())
        assertEquals(request, passedOn)
        // The request passed on is the same object, and it ends with enabled set to false.
        assertFalse(request.enabled)
    }
}
