/*
 * Tests how SyncViewModel treats stored lottery awards and whether it uploads them. A local HTTP
 * server records each request, and before every test the app's APP_SERVER metadata is pointed at
 * it. Stored awards are fed to ResponseHandler as JSON produced by the app's own Gson. Awards
 * stamped today are kept and uploaded by loadData. Awards from another day, an empty response, or
 * an error passed to ErrorHandler must each leave the default awards in place.
 */
package app.cleanertest8

import android.os.Bundle
import android.os.Looper
import app.core.di.AppComponentHolder
import app.lottery.model.LotteryAwardData
import app.sync.ErrorHandler
import app.sync.ResponseHandler
import app.sync.SyncViewModel
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.InetSocketAddress
import java.util.Collections

/** The lottery award sync: the stored awards read back by the day, and the upload to the app's server. */
@RunWith(RobolectricTestRunner::class)
class LotteryAwardSyncTest {

    /**
     * The server is shared by every test in the class and starts on first access to server.
     */
    companion object {
        /**
         * The handler runs on the server's threads while the test reads the list on its own, hence
         * the synchronized list.
         */
        val requests: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
        val server: HttpServer by lazy {
            // Port 0 lets the system pick a free port, which is read back from server.address.
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { exchange ->
                    requests.add(exchange.requestMethod + " " + exchange.requestURI.path + " " + String(exchange.requestBody.readBytes()))
                    val body = "{}".toByteArray()
                    // Every request gets a 200 with an empty JSON object, whatever was sent.
                    exchange.sendResponseHeaders(200, body.size.toLong())
                    // Closing the response body ends the exchange.
                    exchange.responseBody.use { it.write(body) }
                }
                start()
            }
        }
    }

    @Before
    fun pointTheClientAtTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // Reading server.port here starts the server before the client is pointed at it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("APP_SERVER", "http://127.0.0.1:${server.address.port}") }
        // Clearing the log means each test sees only its own requests.
        requests.clear()
    }

    private fun stored(timestamp: Long): String = AppComponentHolder.baseAppComponent.gson.toJson(
        LotteryAwardData(true, 30, 7, timestamp, mutableListOf(LotteryAwardData.Item(1, 3, 5, false)))
    )

    @Test
    fun theAwardsStoredTodayAreKeptAndUploaded() {
        val model = SyncViewModel()
        // The current time stamps the awards as today's, so the handler keeps them.
        ResponseHandler<String>(model).accept(stored(System.currentTimeMillis()))

        assertEquals(3, model.data.value!!.items.single().current)
        // The 7 passed when the data was built comes back as retryDelay, and as pageCount in the
        // upload.
        assertEquals(7, model.retryDelay.value)

        model.loadData()
        val end = System.currentTimeMillis() + 10_000
        // The upload is asynchronous: the main looper is drained every 20 ms until a request lands
        // or 10 s pass, and single() then fails on zero or several requests.
        while (requests.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // the upload's path is hidden (empty), so the awards go to the server's root
        val sent = requests.single()
        assertTrue(sent, sent.startsWith("POST / "))
        assertTrue(sent, sent.contains("\"current\":3"))
        assertTrue(sent, sent.contains("\"pageCount\":7"))
    }

    @Test
    fun awardsOfAnotherDayNoneOrAFailureGiveTheDefaults() {
        val model = SyncViewModel()
        // 2 × 24 × 3600 × 1000 = 172,800,000 ms, two days earlier, which is never the same day.
        ResponseHandler<String>(model).accept(stored(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L))
        assertEquals(listOf(5, 10, 15), model.data.value!!.items.map { it.total })
        assertFalse(model.data.value!!.enabled)
        assertEquals(30, model.retryDelay.value)

        // Setting 0 first proves that the 30 after an empty response is written again, not left
        // over.
        model.retryDelay.value = 0
        ResponseHandler<String>(model).accept("")
        assertEquals(listOf(1, 5, 10), model.data.value!!.items.map { it.type })
        assertEquals(30, model.retryDelay.value)

        // With data cleared, the defaults below can only have come from ErrorHandler.
        model.data.value = null
        ErrorHandler<String>(model).accept(IOException("no file"))
        assertEquals(listOf(5, 10, 15), model.data.value!!.items.map { it.total })
    }
}
