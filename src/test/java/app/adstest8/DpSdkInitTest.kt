package app.adstest8

import ads.cpu.dp.ui.DpSdkInitializer
import app.media.model.Response2
import app.settings2.Config
import app.share.model.ShareParams
import app.storage.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The DP content SDK set-up: its state follows the SDK's answer; a search page comes from the config. */
@RunWith(RobolectricTestRunner::class)
class DpSdkInitTest {

    @Test
    fun theInitStateTakesTheSdkAnswer() {
        // Parameter text that is not JSON is passed over; the SDK's start answers that start-up is done
        DpSdkInitializer.initSdk(AppContextHolder.context, "not json")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, DpSdkInitializer.initState.value)
    }

    @Test
    fun aSearchPageNeedsTheConfigsPage() {
        assertNull(DpSdkInitializer.buildUserKey("q"))
        val config = ShareParams("").apply { webUrl = "http://127.0.0.1/s?w=" }
        Config.instance.retries.value = Response2(0, "", config)
        assertEquals("http://127.0.0.1/s?w=q", DpSdkInitializer.buildUserKey("q"))
        Config.instance.retries.value = null
    }
}
