package app.scenestest26

import app.popup.PopupInfo
import app.popup.cleanup.WechatCleanPopup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The WeChat junk popup: its check scans the (hidden) package, and its texts' hidden colour makes the check report false. */
@RunWith(RobolectricTestRunner::class)
class WechatCleanPopupTest {

    @Test
    fun checkFailsOnTheHiddenColourAndThePopupStaysHidden() {
        val popup: PopupInfo = WechatCleanPopup()
        assertFalse(runBlocking { popup.delayedCheck(null) })
        assertFalse(popup.shouldShowPopup(null))
        assertEquals(0, (popup as WechatCleanPopup).items.size)
        assertEquals(3, popup.getTaskData().items?.size)
    }
}
