package app.newstest15

import android.content.Intent
import android.os.Looper
import app.download.ui.LoadingResultDialog
import app.scan.ScanActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The photo scan page, the loading dialog's host. */
@RunWith(RobolectricTestRunner::class)
class ScanPageTest {

    @Test
    fun theScanPageIsRoutedAndStopsAtItsHiddenDialogArguments() {
        val postcard = ARouter.getInstance().build("/photo/scan")
        LogisticsCenter.completion(postcard)
        assertEquals(ScanActivity::class.java, postcard.destination)

        // the photo's address is read under the hidden (empty) key; the dialog's arguments come from a
        // reflective call whose method name is hidden, so the page stops before it shows the dialog
        val intent = Intent(RuntimeEnvironment.getApplication(), ScanActivity::class.java).putExtra("", "/sdcard/photo.jpg")
        val controller = Robolectric.buildActivity(ScanActivity::class.java, intent)
        val error = runCatching { controller.create() }.exceptionOrNull()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(generateSequence(error) { it.cause }.any { it is NullPointerException })
        assertTrue(controller.get().supportFragmentManager.fragments.none { it is LoadingResultDialog })
    }
}
