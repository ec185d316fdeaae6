/*
 * Checks that LoginHelper's sign-in sends one POST to a local HTTP server and that a refused
 * sign-in leaves helper.callbacks empty. The test gives the app's manifest meta-data the server's
 * URL under ACCOUNT_SERVER before login is called. The embedded server records each request as its
 * method plus body in a queue and answers 200 with an empty JSON object. The server is stopped
 * after each test.
 */
package app.toolstest8

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.login.LoginHelper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Port 0 lets the OS pick a free port; the chosen one is read back from server.address when
     * the URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() = server.stop(0)

    @Test
    fun aSignInSendsItsRequestAndTheRefusedSignInPostsNoUser() {
        val requests = LinkedBlockingQueue<String>()
        // Handles every path; the declared length 2 is the byte count of "{}", and it must match
        // what is written or the exchange is cut short.
        server.createContext("/") { exchange ->
            requests.add(exchange.requestMethod + " " + exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        // Puts the local server's URL into the app's meta-data; this happens before login is
        // called.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("ACCOUNT_SERVER", "http://127.0.0.1:${server.address.port}") }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val helper = LoginHelper()

        helper.login(activity, false)

        // the sign-in SDK's stand-in has no app registered, so the request carries no parameters
        assertEquals("POST {}", requests.poll(10, TimeUnit.SECONDS))
        // Runs the main looper 50 times with 20 ms pauses, about one second in all, so anything
        // the reply posts to the main thread has run before callbacks is checked.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertNull(helper.callbacks.value)
    }
}
