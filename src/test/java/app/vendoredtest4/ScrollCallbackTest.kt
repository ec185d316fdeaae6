/*
 * Tests the routed scroll callback and the safety result callback. The route marks the behaviour
 * delegate only for one of the two arguments passed. The result stores its parameters and persists
 * a flag, and the guarded start reads either that cached flag or the parameters' own field.
 * Preferences and scroll state are shared statics, so the test clears them before and after each
 * test.
 */
package app.vendoredtest4

import app.storage.PrefsStore
import app.web.scroll.SafeDelegateProvider
import app.web.scroll.SafeResultCallback
import app.web.scroll.ScrollCallbackRoute
import app.web.scroll.ScrollState
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.dg.data.SafeCtrParams
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScrollCallbackTest {

    @Before
    fun clearTheSharedKey() {
        // the store's keys are hidden and meet under one key, where an earlier test may have left a value of another type
        PrefsStore.editor.remove("").commit()
    }

    @After
    fun restore() {
        PrefsStore.editor.remove("").commit()
        ScrollState.startLrCache.value = false
        // The cached flag and the parameters are static, so both are reset for the tests that
        // follow.
        ScrollState.ctrParams = null
    }

    @Test
    fun theRoutedScrollCallbackMarksTheBehaviourThatTheSafetyDelegateReports() {
        // The router resolves the path to a route object, and the test checks it is the scroll
        // callback route.
        val route = ARouter.getInstance().build("/web/scroll/callback").navigation()
        assertTrue(route is ScrollCallbackRoute)
        val behavior = SafeDelegateProvider().getBehaviorDelegate()
        assertFalse(behavior.behavior1())

        (route as ScrollCallbackRoute).doThings("")
        // The first argument leaves the behaviour unmarked; only the page address turns it on.
        assertFalse(behavior.behavior1())

        route.doThings("https://example.com/page")
        assertTrue(behavior.behavior1())
    }

    @Test
    fun theSafetyResultTurnsTheGuardedStartOnByItsFlagOrByItsParameters() {
        ScrollState.startLrCache.value = false
        ScrollState.ctrParams = SafeCtrParams()
        assertFalse(ScrollState.isStartLr())

        val params = SafeCtrParams()
        // A true result stores the given parameters, turns the guarded start on and persists the
        // flag.
        SafeResultCallback().result(true, params)
        assertSame(params, ScrollState.ctrParams)
        assertTrue(ScrollState.isStartLr())
        assertTrue(PrefsStore.getBoolean("", false))

        // Even with the cache off, a true startLR in the stored parameters is enough.
        ScrollState.startLrCache.value = false
        params.startLR = true
        assertTrue(ScrollState.isStartLr())
    }
}
