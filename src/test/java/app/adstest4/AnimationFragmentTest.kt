/*
 * Runs AnimationFragment against a local JDK HttpServer that serves a minimal Lottie JSON at
 * /anim.json and a 404 at /missing.json. open attaches the fragment with its AnimParams under the
 * empty-string argument key. waitFor polls a condition while draining the main looper, because the
 * animation is fetched over a real socket and finishes outside the looper's control. The tests
 * check that missing params or an empty animation URL end the activity, that a loaded animation
 * loops and a tap opens its link and finishes, and that a failed load finishes.
 */
package app.adstest4

import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.anim.fragment.AnimationFragment
import app.anim.model.AnimParams
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class AnimationFragmentTest {

    private lateinit var server: HttpServer
    private val base get() = "http://localhost:${server.address.port}"

    @Before
    fun serve() {
        // Port 0 lets the system pick a free port, which base reads back from server.address.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/anim.json") { ex ->
            val body = """{"v":"5.5.7","fr":30,"ip":0,"op":30,"w":100,"h":100,"nm":"t","ddd":0,"assets":[],"layers":[]}"""
                .toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.createContext("/missing.json") { ex ->
            ex.sendResponseHeaders(404, -1)
            ex.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun open(params: AnimParams?): Pair<FragmentActivity, AnimationFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AnimationFragment()
        // AnimParams goes under the empty key; with null params the bundle stays empty.
        fragment.arguments = Bundle().apply { if (params != null) putParcelable("", params) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls every 20 ms for at most 10 seconds. It returns quietly on timeout, so the
        // assertion after it is what reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun withoutParametersOrAnimationThePageEnds() {
        assertTrue(open(null).first.isFinishing)
        // An empty animation URL ends the page just as missing params do.
        assertTrue(open(AnimParams("", "app://scene/open")).first.isFinishing)
    }

    @Test
    fun theAnimationPlaysAndATapOpensItsLinkAndEndsThePage() {
        val (activity, fragment) = open(AnimParams("$base/anim.json", "app://scene/open"))
        val lottie = fragment.binding.lottieView
        waitFor { lottie.composition != null }

        assertEquals(30f, lottie.composition!!.endFrame, 0.1f)
        // Int.MAX_VALUE is Lottie's infinite repeat count, so the animation loops.
        assertEquals(Int.MAX_VALUE, lottie.repeatCount)
        assertFalse(activity.isFinishing)

        lottie.performClick()
        // The intent Robolectric recorded when the tap started an activity.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Uri.parse("app://scene/open"), started.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anAnimationThatCannotBeLoadedEndsThePage() {
        val (activity, _) = open(AnimParams("$base/missing.json", "app://scene/open"))
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
