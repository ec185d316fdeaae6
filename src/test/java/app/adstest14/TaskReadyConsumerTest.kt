/*
 * Checks what loading a scene's native ad through AdLoader with a TaskReadyConsumer sends. There
 * must be a single request that names the placement, uses SimpleNativeAdHolder as its factory and
 * carries the page's summary in its headers. A fake AdProvider set as AdLoader's delegate records
 * each request instead of loading an ad.
 */
package app.adstest14

import ads.loader.AdLoader
import ads.loader.AdProvider
import android.widget.FrameLayout
import app.ads.api.AdHost
import app.ads.delaycontrol.AppContext
import app.ads.delaycontrol.PageInfo
import app.ads.delaycontrol.TaskReadyConsumer
import app.ads.host.ViewGroupHost
import app.ads.tip.SimpleNativeAdHolder
import app.http.request.model.Request2
import app.media.model.ResultCallback
import app.ui.host.KeyHandler
import app.ui.tile.ClickEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaskReadyConsumerTest {

    @After
    fun clear() {
        AdLoader.instance.delegate = null
    }

    @Test
    fun theScenesRequestCarriesTheNativeTemplateAndThePageSummary() {
        val requests = mutableListOf<Request2>()
        AdLoader.instance.delegate = object : AdProvider {
            override fun requestAd(request: Request2, host: AdHost, callback: ResultCallback<ClickEvent<Request2>>): KeyHandler? {
                requests += request
                return null
            }
            override fun show(id: String, callback: ResultCallback<ClickEvent<Request2>>) = false
            override fun countAds(id: String) = 0
        }
        // The page summary passed here is the value the request's headers must contain.
        val scene = AppContext(PageInfo("page", "Cleaned 12 MB"))
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        AdLoader.instance.loadWithCallbacks("scene_native", ViewGroupHost(container), TestOwner(),
            TaskReadyConsumer(scene), ResultCallback { })
        assertEquals(1, requests.size)
        assertEquals("scene_native", requests[0].name)
        assertTrue(requests[0].factory is SimpleNativeAdHolder)
        assertTrue(requests[0].headers!!.containsValue("Cleaned 12 MB"))
    }

    /**
     * A lifecycle owner whose registry is never moved past its initial state.
     */
    private class TestOwner : androidx.lifecycle.LifecycleOwner {
        override val lifecycle = androidx.lifecycle.LifecycleRegistry(this)
    }
}
