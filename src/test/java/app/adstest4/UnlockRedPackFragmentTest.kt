/*
 * Replaces the AdLoader's delegate with a stub AdProvider, hosts an UnlockRedPackFragment with a
 * top and a bottom ad id, and checks what each slot reports and holds. The stub answers by request
 * name: the top request gets a view added to its host's parent and a SHOWN event, and every other
 * request gets FAILED. The test then checks that the close button finishes the activity. The
 * delegate is reset after each test, because AdLoader.instance is shared.
 */
package app.adstest4

import ads.loader.AdLoader
import ads.loader.AdProvider
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.api.AdHost
import app.http.request.model.Request2
import app.http.request.model.UiState
import app.media.model.ResultCallback
import app.ui.host.KeyHandler
import app.ui.screen.databinding.UnlockRedPackBinding
import app.ui.screen.events.redpack.unlock.plaque.panel.UnlockRedPackFragment
import app.ui.tile.ClickEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnlockRedPackFragmentTest {

    @After
    fun clear() {
        // Without this reset, the stub would keep answering ad requests in later tests run in the
        // same process.
        AdLoader.instance.delegate = null
    }

    @Test
    fun bothAdSlotsAreFilledOrReportedEmptyAndTheCloseButtonEndsThePage() {
        // only the top slot has an ad
        AdLoader.instance.delegate = object : AdProvider {
            // Answers synchronously, so both callbacks have fired by the time the fragment's
            // start-up work is done.
            override fun requestAd(request: Request2, host: AdHost, callback: ResultCallback<ClickEvent<Request2>>): KeyHandler? {
                if (request.name == "top") {
                    // The view is added to the host's parent, so the child count asserted later
                    // shows which container that parent was.
                    host.parent!!.addView(View(host.parent!!.context))
                    callback.accept(ClickEvent(request, UiState.SHOWN, ""))
                } else {
                    callback.accept(ClickEvent(request, UiState.FAILED, "no fill"))
                }
                return null
            }
            override fun show(id: String, callback: ResultCallback<ClickEvent<Request2>>) = false
            override fun countAds(id: String) = 0
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val top = mutableListOf<UiState>()
        val bottom = mutableListOf<UiState>()
        // Ids and callbacks are set before the fragment is added, so they are in place when it
        // requests its ads.
        val fragment = UnlockRedPackFragment().apply {
            topAdId = "top"
            bottomAdId = "bottom"
            topCallback = ResultCallback { top += it }
            bottomCallback = ResultCallback { bottom += it }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val binding = fragment.binding as UnlockRedPackBinding
        // Each callback received exactly one event: SHOWN for top and FAILED with no fill for
        // bottom.
        assertEquals(listOf(UiState.SHOWN), top)
        assertEquals(listOf(UiState.FAILED), bottom)
        // Only the top container holds the stub's view; the failed bottom slot stays empty.
        assertEquals(1, binding.topContainer.childCount)
        assertEquals(0, binding.bottomContainer.childCount)

        // The click is followed by an idle so that anything the click posts has run before
        // isFinishing is read.
        binding.closeButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
