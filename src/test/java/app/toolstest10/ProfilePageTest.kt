/*
 * Runs the profile detail page, with no one signed in, inside the container activity. A local
 * HttpServer on a free port records each request's method and path into a queue, and setUp writes
 * its address into the ACCOUNT_SERVER metadata. The test checks that the list is empty and that
 * logout finishes the activity, clears the stored login and sends two DELETE requests. tearDown
 * puts back the FragmentCache instance and stops the server.
 */
package app.toolstest10

import android.os.Bundle
import app.account.session.AccountManager2
import app.mine.detail.HomeDetailFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module.mine.databinding.MineFragmentMineDetailBinding
import com.core.framework.base.ui.cache.FragmentCache
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import app.page.container.ContainerActivity as PageContainerActivity

@RunWith(RobolectricTestRunner::class)
class ProfilePageTest {
    /**
     * Port 0 lets the system pick a free port; the chosen one is read from server.address when the
     * metadata URL is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * Written on the server's handler thread and read by the test with a timed poll, so a
     * blocking, thread-safe queue is used.
     */
    private val requests = LinkedBlockingQueue<String>()
    /**
     * Holds the FragmentCache singleton that the test replaces, so tearDown can restore it.
     */
    private var cache: FragmentCache? = null

    @Before
    fun setUp() {
        cache = FragmentCache.instance
        server.createContext("/") { exchange ->
            requests.add(exchange.requestMethod + " " + exchange.requestURI.path)
            // The declared length 2 matches the two-byte body written next.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        // Overrides the app's manifest metadata, so code that reads ACCOUNT_SERVER gets this
        // server's address.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("ACCOUNT_SERVER", "http://127.0.0.1:${server.address.port}") }
    }

    @After
    fun tearDown() {
        // Restores the cache so that later tests do not find this page registered.
        FragmentCache.instance = cache
        server.stop(0)
    }

    @Test
    fun signedOutTheProfileListsNoRowsAndSigningOutDeletesTheUserOnTheServerAndClosesThePage() {
        val page = ARouter.getInstance().build("/mine/fragment/home_detail").navigation() as HomeDetailFragment
        // The container activity takes its fragment from this cache under this key, so the cache
        // must be swapped in before the activity is built.
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page) }
        val activity = Robolectric.buildActivity(PageContainerActivity::class.java).setup().get()

        // no one is signed in: the list gets its adapter and no rows
        val binding = page.binding as MineFragmentMineDetailBinding
        assertSame(page.adapter, binding.recyclerView.adapter)
        assertEquals(0, page.adapter.itemCount)

        binding.btnLogout.performClick()

        // After the click, the activity is finishing, the stored login is null and the login event
        // is false. Each DELETE is awaited for up to ten seconds because the requests reach the
        // server asynchronously.
        assertTrue(activity.isFinishing)
        assertNull(AccountManager2.storage.loggedIn.value)
        assertEquals(false, AccountManager2.loginEvent.value)
        // both delete paths are hidden (empty), so both requests go to the server's root
        assertEquals("DELETE /", requests.poll(10, TimeUnit.SECONDS))
        assertEquals("DELETE /", requests.poll(10, TimeUnit.SECONDS))
    }
}
