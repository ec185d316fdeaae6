/*
 * Exercises AdManager on Robolectric: placing an ad view in the resumed activity's container,
 * reading ad params from JSON, and whether openAd succeeds or fails for registered params. Tests
 * register AdParam objects straight into adParams and put native data into nativeDataArray. They
 * then open with a second AdParam that carries only the id and the caller's layout values, and
 * check the status, errors and sizes recorded on the registered one.
 */
package app.adstest11

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import app.ad.manager.AdError
import app.ad.manager.AdListener
import app.ad.manager.AdManager
import app.ad.manager.AdParam
import app.ad.manager.OverlayHost
import app.ad.sdk.nativead.NativeAdDataImpl
import app.ad.sdk.nativead.NativeRender
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdManagerTest {

    private val manager = AdManager.getManager()

    /**
     * Collects the errors passed to onFailed; the other callbacks do nothing.
     */
    private class Failures : AdListener {
        val errors = mutableListOf<AdError?>()
        override fun onShow(host: OverlayHost) {}
        override fun onFailed(host: OverlayHost, error: AdError?) {
            errors += error
        }
        override fun onComplete(host: OverlayHost) {}
        override fun onClicked(host: OverlayHost) {}
        override fun onClose(host: OverlayHost) {}
    }

    /**
     * Registers a param under its own id, where openAd and parseAdParam look it up.
     */
    private fun register(vararg pairs: Pair<String, String>): AdParam {
        val param = AdParam(mapOf(*pairs))
        manager.adParams[param.id] = param
        return param
    }

    @After
    fun clearManager() {
        manager.adParams.clear()
        manager.nativeDataArray.clear()
        manager.nativeViews.clear()
        manager.viewsByParam.clear()
        manager.containerMap.clear()
        NativeRender.getInstance().viewMap.clear()
    }

    @Test
    fun anAdViewShowsInTheResumedActivitysOwnContainer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = View(activity)

        // The view lands in a FrameLayout that the manager keys by the activity's hashCode as a
        // string, and getContainer returns that same container for the name.
        manager.addAdView(view, "natBanner")

        assertTrue(view.isShown)
        val container = view.parent as FrameLayout
        assertSame(container, manager.getContainer("natBanner"))
        assertEquals(activity.hashCode().toString(), manager.containerMap.keys.single())
        // the banner name itself asks for an in-app activity, which a plain activity is not
        assertNull(manager.getContainer("banner"))
    }

    @Test
    fun paramsComeFromJsonAsStringsAndOnlyRegisteredIdsOpen() {
        // Nested JSON values are kept as their JSON text, so the size object comes back as the
        // string {"w":1}.
        val map = manager.parseParams("{\"id\":\"3\",\"size\":{\"w\":1}}")
        assertEquals(mapOf("id" to "3", "size" to "{\"w\":1}"), map)

        // Before registration, id 3 neither opens nor parses; after registration, parseAdParam
        // returns the registered object itself.
        assertFalse(manager.openAd(AdParam(mapOf("id" to "3")), Failures()))
        assertNull(manager.parseAdParam("{\"id\":\"3\"}"))

        val stored = register("id" to "3", "type" to "yuans")
        assertSame(stored, manager.parseAdParam("{\"id\":\"3\"}"))
        // a yuans ad without loaded data does not open
        assertFalse(manager.openAd(AdParam(mapOf("id" to "3")), Failures()))
    }

    @Test
    fun anUnknownPlatformFailsTheOpenOnce() {
        // The open passes no listener of its own; the single failure goes to the listener set on
        // the stored param, which is then marked failed with STATUS_FAILED.
        val stored = register("id" to "5", "type" to "video", "openType" to "video", "platformName" to "none")
        val failures = Failures()
        stored.listener = failures

        assertFalse(manager.openAd(AdParam(mapOf("id" to "5")), null))

        assertTrue(stored.showFailed)
        assertEquals(AdParam.STATUS_FAILED, stored.status)
        assertEquals("not find this platform : none", failures.errors.single()!!.sdkMessage)
    }

    @Test
    fun aMessageAdBelowTheScreenIsCutToTheHeightLeftAndCentred() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val metrics = activity.resources.displayMetrics
        val stored = register("id" to "7", "type" to "msg", "openType" to "msg", "subStyle" to "4")
        val data = NativeAdDataImpl(stored)
        data.mIconUrl = "icon"
        manager.nativeDataArray.put(7, data)
        // Worked case: the ad's top is 100 px above the screen's bottom, so the asked width of 300
        // is cut to 100. The x value becomes (screen width − 100) / 2, which centres it. The
        // loaded native data is removed from nativeDataArray once used.
        val y = metrics.heightPixels - 100
        val caller = AdParam(
            mapOf("id" to "7", "width" to "300", "height" to "0", "x" to "0", "y" to y.toString(), "subStyle" to "4")
        )

        assertTrue(manager.openAd(caller, null))

        assertEquals("100", stored.params["width"])
        assertEquals(((metrics.widthPixels - 100) / 2).toString(), stored.params["x"])
        assertEquals("168", stored.params["height"])
        assertNull(manager.nativeDataArray.get(7))
    }

    @Test
    fun aMessageAdWhoseTopIsBelowTheScreenFailsTheOpen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val stored = register("id" to "8", "type" to "msg", "openType" to "msg", "subStyle" to "2")
        val data = NativeAdDataImpl(stored)
        data.mIconUrl = "icon"
        manager.nativeDataArray.put(8, data)
        // Here the top lies 10 px below the screen, so the open fails with the error code checked
        // below and no view is recorded for the param in NativeRender's view map.
        val y = activity.resources.displayMetrics.heightPixels + 10
        val caller = AdParam(
            mapOf("id" to "8", "width" to "300", "height" to "0", "x" to "0", "y" to y.toString(), "subStyle" to "2")
        )

        manager.openAd(caller, null)

        assertTrue(stored.showFailed)
        assertEquals("-19", stored.error!!.code)
        assertNull(NativeRender.getInstance().viewMap[stored])
    }

    @Test
    fun closedAndFailedParamsArePrunedOnceMoreThanThirtyAreRegistered() {
        // Registers 31 params, one more than thirty. The open removes ids 1 (closed) and 2
        // (failed), so 29 remain, id 3 among them.
        for (id in 1..31) {
            register("id" to id.toString(), "type" to "video", "openType" to "video", "platformName" to "none")
        }
        manager.adParams[1]!!.status = AdParam.STATUS_CLOSED
        manager.adParams[2]!!.status = AdParam.STATUS_FAILED

        manager.openAd(AdParam(mapOf("id" to "3")), null)

        assertFalse(manager.adParams.containsKey(1))
        assertFalse(manager.adParams.containsKey(2))
        assertEquals(29, manager.adParams.size)
    }
}
