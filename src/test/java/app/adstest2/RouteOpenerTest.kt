/*
 * Tests RouteOpener starting AdActivity. openUrl refuses with BLOCKED when no ad is cached and
 * starts nothing, while a cached ad starts the activity. The activity then asks the provider to
 * show the ad into its container, and tearing it down reports CLOSED. A forced open starts the
 * page even without a provider, and the page then closes itself. The loader's delegate and
 * AdActivity's static options and callback are cleared after each test.
 */
package app.adstest2

import ads.loader.AdLoader
import ads.loader.AdProvider
import android.view.View
import app.ads.AdActivity
import app.ads.api.AdHost
import app.http.request.model.Request2
import app.http.request.model.UiState
import app.media.model.ResultCallback
import app.router.RouteOpener
import app.ui.host.KeyHandler
import app.ui.tile.ClickEvent
import com.app.ad.databinding.AdBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RouteOpenerTest {

    @After
    fun clear() {
        AdLoader.instance.delegate = null
        AdActivity.options = null
        AdActivity.callback = null
    }

    @Test
    fun withoutACachedAdThePageIsBlockedAndWithOneItOpensAndShowsTheAd() {
        val app = RuntimeEnvironment.getApplication()
        val states = mutableListOf<UiState>()

        // no ad cached: the opener reports BLOCKED and starts nothing
        assertFalse(RouteOpener.openUrl(app, "reward", false, ResultCallback { states += it }))
        // The refusal is reported synchronously, and no activity was started.
        assertEquals(listOf(UiState.BLOCKED), states)
        assertNull(shadowOf(app).nextStartedActivity)

        // a provider with one cached ad that shows into the page's container
        AdLoader.instance.delegate = object : AdProvider {
            override fun requestAd(request: Request2, host: AdHost, callback: ResultCallback<ClickEvent<Request2>>): KeyHandler? {
                // Shows into the host's parent, the page's ad container, then reports SHOWN.
                host.parent!!.addView(View(app))
                callback.accept(ClickEvent(request, UiState.SHOWN, ""))
                return null
            }
            override fun show(id: String, callback: ResultCallback<ClickEvent<Request2>>) = false
            // One cached ad for "reward", so openUrl now goes ahead.
            override fun countAds(id: String) = if (id == "reward") 1 else 0
        }
        assertTrue(RouteOpener.openUrl(app, "reward", false, ResultCallback { states += it }))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AdActivity::class.java.name, intent.component!!.className)

        // setup takes the activity through create, start and resume, and the provider is asked to
        // show during that.
        val controller = Robolectric.buildActivity(AdActivity::class.java, intent).setup()
        val binding = controller.get().binding as AdBinding
        // The provider's view sits in the ad container, the loading view is gone, and SHOWN
        // follows the earlier BLOCKED.
        assertEquals(1, binding.adContainer.childCount)
        assertEquals(View.GONE, binding.loadingView.visibility)
        assertEquals(listOf(UiState.BLOCKED, UiState.SHOWN), states)

        controller.pause().stop().destroy()
        // Tearing the activity down adds CLOSED.
        assertEquals(listOf(UiState.BLOCKED, UiState.SHOWN, UiState.CLOSED), states)
    }

    @Test
    fun aForcedPageWithoutProviderClosesItself() {
        val app = RuntimeEnvironment.getApplication()
        val states = mutableListOf<UiState>()
        // The forced open starts the page even though no provider is registered.
        assertTrue(RouteOpener.open(app, "splash", ResultCallback { states += it }))
        val controller = Robolectric.buildActivity(AdActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // Without a provider, the page finishes itself during setup and reports UNAVAILABLE first.
        assertTrue(controller.get().isFinishing)
        assertEquals(UiState.UNAVAILABLE, states.first())
    }
}
