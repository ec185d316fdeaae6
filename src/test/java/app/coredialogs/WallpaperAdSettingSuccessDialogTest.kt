package app.coredialogs

import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.WallpaperAdSettingSuccessDialog
import com.airbnb.lottie.LottieTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class WallpaperAdSettingSuccessDialogTest {

    @Test
    fun theDialogWaitsForTheAdAndItsCloseButtonReportsNegative() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val codes = mutableListOf<Int>()
        val dialog = WallpaperAdSettingSuccessDialog()
        // the guide animation's name is hidden and Lottie fails to load it, as the dialog sets it or later on the
        // main looper: hold Lottie's loads and don't idle the looper, to reach the steps after it
        val lottieExecutor = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { }
        try {
            dialog.showForResult(activity.supportFragmentManager, "wallpaper_done").subscribe { codes += it }
            activity.supportFragmentManager.executePendingTransactions()
        } finally {
            LottieTask.EXECUTOR = lottieExecutor
        }

        assertTrue(dialog.dialog!!.isShowing)
        assertEquals(0, dialog.binding.ad.childCount)

        dialog.binding.close.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(listOf(-2), codes)
        assertFalse(dialog.isAdded)
    }
}
