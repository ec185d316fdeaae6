/*
 * Tests how ads reach screens through AdLoader's delegate. DialogLauncher.displayIn places an ad
 * in a container, DialogLauncher.showDialog handles dialog mode, and AdDialogFragment shows an ad
 * and closes with it. OneAd is the AdProvider used: it records each request and its callback and
 * replays fixed states synchronously. @After clears the delegate and KvStore's start time, which
 * the tests set.
 */
package app.adstest4

import ads.loader.AdLoader
import ads.loader.AdProvider
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.ads.api.AdHost
import app.dialog.launcher.DialogLauncher
import app.http.request.model.Request2
import app.http.request.model.UiState
import app.media.model.ResultCallback
import app.router.AdDialogFragment
import app.startup.storage.KvStore
import app.ui.host.KeyHandler
import app.ui.tile.ClickEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogLauncherTest {

    /** A provider with one plain ad: it shows a view in the host's container and reports [states]. */
    private class OneAd(vararg val states: UiState) : AdProvider {
        /**
         * The names of all requests, in order, so a test can check which placement was asked for.
         */
        val requested = mutableListOf<String>()
        /**
         * The latest request and its callback, kept so that a test can report a later state such
         * as CLOSED once the ad is up.
         */
        var last: Pair<Request2, ResultCallback<ClickEvent<Request2>>>? = null
        override fun requestAd(request: Request2, host: AdHost, callback: ResultCallback<ClickEvent<Request2>>): KeyHandler? {
            requested += request.name
            last = request to callback
            // Adds one plain View to the host's parent, which makes the container's child count 1;
            // host.parent must not be null.
            host.parent!!.addView(View(host.parent!!.context))
            // The states reach the callback synchronously, before requestAd returns null as its
            // handler.
            states.forEach { callback.accept(ClickEvent(request, it, "")) }
            return null
        }
        /**
         * show always returns false and countAds always returns 1; only requestAd matters to these
         * tests.
         */
        override fun show(id: String, callback: ResultCallback<ClickEvent<Request2>>) = false
        override fun countAds(id: String) = 1
    }

    @After
    fun clear() {
        AdLoader.instance.delegate = null
        KvStore.instance.setStartTime(0)
    }

    private fun activity() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun embeddedAdIsShownInTheContainerAndItsStatesReachTheListener() {
        val activity = activity()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val states = mutableListOf<UiState>()

        // no ad provider: nothing is shown and the listener hears that no ad is available
        DialogLauncher.displayIn("feed", container, activity) { states += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(UiState.UNAVAILABLE), states)
        assertEquals(0, container.childCount)

        states.clear()
        val provider = OneAd(UiState.SHOWN, UiState.CLICKED)
        AdLoader.instance.delegate = provider
        // With OneAd set, the request is named for the placement "feed", and both replayed states
        // reach the listener in order.
        DialogLauncher.displayIn("feed", container, activity) { states += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("feed"), provider.requested)
        assertEquals(1, container.childCount)
        assertEquals(listOf(UiState.SHOWN, UiState.CLICKED), states)
    }

    @Test
    fun dialogModeAfterTheSdkIsReadyReportsShownThenClosedWithoutADialog() {
        val activity = activity()
        // With a non-zero start time, showDialog is expected to report SHOWN then CLOSED and to
        // add no fragment.
        KvStore.instance.setStartTime(1000L)
        val states = mutableListOf<UiState>()

        DialogLauncher.showDialog("popup", activity.supportFragmentManager) { states += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(UiState.SHOWN, UiState.CLOSED), states)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun adDialogShowsTheAdPassesItsStatesOnAndEndsWhenTheAdCloses() {
        val activity = activity()
        val provider = OneAd(UiState.SHOWN)
        AdLoader.instance.delegate = provider
        val states = mutableListOf<UiState>()
        // The two dialog tests differ only in the last AdArgs flag and the delegate: here the flag
        // is true and OneAd is set, and in the last test the flag is false with no delegate.
        val dialog = AdDialogFragment.create(
            AdDialogFragment.AdArgs("reward", false, false, true),
            ResultCallback { states += it.state },
        )
        dialog.show(activity.supportFragmentManager, "ad")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("reward"), provider.requested)
        assertTrue(dialog.isAdded)
        assertEquals(listOf(UiState.SHOWN), states)

        // the ad closes: the dialog ends and reports it is finished
        val (request, callback) = provider.last!!
        // Reporting CLOSED through the stored callback dismisses the dialog, and the listener then
        // hears CLOSED followed by Finished.
        callback.accept(ClickEvent(request, UiState.CLOSED, ""))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
        assertEquals(listOf(UiState.SHOWN, UiState.CLOSED, UiState.Finished), states)
    }

    @Test
    fun adDialogWithoutACachedAdEndsAtOnce() {
        val activity = activity()
        val states = mutableListOf<UiState>()
        val dialog = AdDialogFragment.create(
            AdDialogFragment.AdArgs("reward", false, false, false),
            ResultCallback { states += it.state },
        )
        dialog.show(activity.supportFragmentManager, "ad")
        shadowOf(Looper.getMainLooper()).idle()

        // With the last flag false and no delegate, the dialog removes itself within one idle and
        // reports only Finished.
        assertFalse(dialog.isAdded)
        assertEquals(listOf(UiState.Finished), states)
    }
}
