/*
 * Drives the tracking SDK against a local HTTP server that refuses single event posts with 500 and
 * accepts batch posts. Failed startup and crash events therefore pile up as pending records until
 * FailureRecordTask sends them in one batch. The test then sends unlock, screen-off and home-key
 * broadcasts and checks that the heartbeat timer starts and stops with them. The recorded hits,
 * the server and the saved default uncaught-exception handler belong to each test instance.
 * tearDown stops the SDK instance, then the server, then puts the old handler back.
 */
package app.vendoredtest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.reyun.tracking.sdk.FailureRecordTask
import com.reyun.tracking.sdk.Tracking
import com.reyun.tracking.utils.SdkInstance
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReyunTrackingTest {

    /**
     * Written on the server's handler thread and read on the test thread, hence a thread-safe
     * list; each entry is the request path and body.
     */
    private val hits = CopyOnWriteArrayList<Pair<String, String>>()
    /** The tracking server's replacement: single events fail, batches are taken. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            hits.add(ex.requestURI.path to ex.requestBody.readBytes().toString(Charsets.UTF_8))
            val body = "{}".toByteArray()
            // Every path except /receive/batch gets 500, so single events fail, and the test
            // expects the SDK to keep them as pending records.
            ex.sendResponseHeaders(if (ex.requestURI.path == "/receive/batch") 200 else 500, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * Saved before the test replaces the default handler, so tearDown can put it back for later
     * tests.
     */
    private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        // The safe call skips stop when no SDK instance exists.
        SdkInstance.getInstance()?.stop()
        server.stop(0)
        Thread.setDefaultUncaughtExceptionHandler(previousHandler)
    }

    /**
     * Checks the condition every 20 ms and runs the main looper each time so posted callbacks make
     * progress; it fails with the given label after 10 s.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun crashAndStartEventsThatFailAreBatchedToTheServerAndMonitorsDriveTheHeartbeat() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString("REYUN_SERVER", "http://127.0.0.1:${server.address.port}/") }
        // A no-op default handler is in place when the SDK starts; the handler read after init is
        // then called directly with a made-up exception.
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        Tracking.initWithKeyAndChannelId(app, "app-key", "test")
        // setup() takes the activity through create, start and resume, so the app is in the
        // foreground for the heartbeat checks; it is destroyed at the end.
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        // The crash reporter turns an uncaught exception into an "exception" event.
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        // Two records are expected: the startup event and the exception event, each refused by the
        // server. pendingBatch(10) asks for up to 10 records and is null-checked before any exist.
        waitFor("two failed records") { Tracking.pendingBatch(10)?.items?.size == 2 }
        // Each failed event was tried exactly once on the single-event path before being kept.
        assertEquals(2, hits.count { it.first == "/receive/tkio/event" })

        // Runs the failed-record task directly on the test thread.
        FailureRecordTask().run()
        // A count of 0 shows that the accepted batch took the records out of the queue.
        waitFor("the batch to be taken") { Tracking.queuedRecords() == 0 }
        // single() fails unless exactly one batch request reached the server.
        val batch = JSONObject(hits.single { it.first == "/receive/batch" }.second)
        assertEquals("tkio", batch.getString("from"))
        // The order inside data is not checked, so the events are compared as a set.
        val events = (0 until 2).map { batch.getJSONArray("data").getJSONObject(it) }
        assertEquals(setOf("startup", "exception"), events.map { it.getString("what") }.toSet())
        assertTrue(events.single { it.getString("what") == "exception" }.getJSONObject("context").getString("reason").contains("boom"))

        // In the foreground unlocking starts the heartbeat; screen off and the home key stop it.
        Tracking.stopHeartBeat()
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        // Broadcasts are delivered on the main looper, so idling runs the receiver before the
        // timer field is read; the same holds after each broadcast below.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(Tracking.m_heartBeatTimer1)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(Tracking.m_heartBeatTimer1)
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(Tracking.m_heartBeatTimer1)
        app.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(Tracking.m_heartBeatTimer1)
        // Takes the activity through pause, stop and destroy before tearDown stops the SDK.
        activity.pause().stop().destroy()
    }
}
