/*
 * Runs a small HTTP server on a free local port and points the app's ACCOUNT_SERVER metadata at
 * it. With a profile page, SyncListener.handle fills the user from it, reports code 200 through
 * the manager's callback, marks the manager logged in and posts the user as JSON to the server.
 * The server records each request's method and body in a queue that the test polls. With no page,
 * no callback runs, the manager stays logged out and no request arrives. The server is stopped
 * after each test.
 */
package app.toolstest8

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.account.session.AccountManager2
import app.account.session.SyncListener
import app.login.callback.DrawFeedPage
import com.sun.net.httpserver.HttpServer
import oauth.user.OAuthUserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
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
class AccountSyncTest {

    /**
     * Port 0 lets the system pick a free port, which is read back from server.address when the
     * metadata is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * A blocking queue, because the handler runs on the server's own threads and the test waits on
     * poll.
     */
    private val posts = LinkedBlockingQueue<String>()
    private val results = mutableListOf<Pair<Int, OAuthUserInfo?>>()
    private lateinit var manager: AccountManager2

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            posts.add(exchange.requestMethod + " " + exchange.requestBody.readBytes().toString(Charsets.UTF_8))
            // The length 2 matches the two bytes of "{}" that are written next.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        // Written into the package info Robolectric serves for this app, so the application's
        // metadata gives the local server's address.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("ACCOUNT_SERVER", "http://127.0.0.1:${server.address.port}") }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        manager = AccountManager2(activity, activity)
        manager.callback = object : AccountManager2.ResultCallback {
            override fun onResult(resultCode: Int, token: OAuthUserInfo?) {
                results.add(resultCode to token)
            }
        }
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun aProfilePageFillsTheUserReportsItSignedInAndSavesItOnTheServer() {
        // the page's field names are hidden (all empty), so every field reads the one value
        val page = object : DrawFeedPage {
            override fun fillParams(params: HashMap<String, String>) {
                params[""] = "token-1"
            }
        }
        val user = OAuthUserInfo()

        SyncListener(manager, user).handle(page)

        // The result is already recorded when handle returns, as one call with 200 and the same
        // user object.
        assertEquals(listOf(200 to user), results)
        assertTrue(manager.loggedIn)
        assertEquals("token-1", user.accessToken)
        assertEquals(1, user.sex)
        assertTrue(user.createdTime > 0)
        // Waits up to ten seconds because the post arrives on another thread.
        val post = posts.poll(10, TimeUnit.SECONDS)!!
        assertTrue(post, post.startsWith("POST {") && post.contains("\"access_token\":\"token-1\""))
    }

    @Test
    fun noPageLeavesTheUserSignedOutAndSendsNothing() {
        SyncListener(manager, OAuthUserInfo()).handle(null)

        assertEquals(emptyList<Pair<Int, OAuthUserInfo?>>(), results)
        assertEquals(false, manager.loggedIn)
        // Waiting a second gives any request time to show up before concluding none was sent.
        assertNull(posts.poll(1, TimeUnit.SECONDS))
    }
}
