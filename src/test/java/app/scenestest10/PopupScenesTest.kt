package app.scenestest10

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import app.core.scenes.impl.ui.popup.manager.model.GuideView
import app.popup.cleanup.RedPacketTipDialog
import app.popup.cleanup.SpeedPopupScenes
import app.popup.cleanup.WifiConnectPopupScenes
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The out-of-app speed, Wi-Fi, QQ junk and phone-boost guide popups: their steps and the texts the steps write into. */
@RunWith(RobolectricTestRunner::class)
class PopupScenesTest {

    @Test
    fun speedPopupsFirstStepWritesTheAppsItEndedIntoItsTexts() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.other"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.other" }
        })
        val popup = SpeedPopupScenes()

        val steps = popup.getTaskData().items!!
        assertTrue(runBlocking { steps.first().callback() })

        // one user app besides this one; the hidden words around the count are empty
        assertEquals("1", popup.parseToken.detail)
        assertSame(popup.parseToken, popup.getParseToken())
        assertEquals(7, popup.parseToken.index)
    }

    @Test
    fun wifiPopupRunsItsThreeStepsWithItsOwnTexts() {
        val popup = WifiConnectPopupScenes()

        val steps = popup.getTaskData().items!!
        assertEquals(3, steps.size)
        assertTrue(runBlocking { steps.all { it.callback() } })
        assertEquals(15, popup.parseToken.index)
        assertEquals(2, popup.parseToken.popupType)
    }

    @Test
    fun qqPopupsCheckStopsAtItsHiddenColourAndItStaysHidden() {
        val popup = RedPacketTipDialog()

        // the package it scans is hidden (nothing found), then its texts' colour is hidden
        assertFalse(runBlocking { popup.delayedCheck(null) })
        assertFalse(popup.shouldShowPopup(null))
        assertTrue(runCatching { popup.parseToken }.isFailure)
    }

    @Test
    fun guidePopupsFirstStepWritesTheAppsItEndedAndARandomShare() {
        val popup = GuideView()

        assertTrue(runBlocking { popup.getTaskData().items!!.first().callback() })

        // no user app besides this one: the count 0, then a share of 15 to 25 (the words between are hidden)
        val detail = popup.popupData.detail
        assertTrue(detail.startsWith("0"))
        assertTrue(detail.substring(1).toInt() in 15..25)
        assertEquals(2, popup.popupData.showType)
    }
}
