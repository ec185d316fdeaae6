/*
 * Tests ShareDialogFragment on a plain FragmentActivity. The picture to share is placed on the
 * activity's GalleryUiState.shareBitmap before the dialog is shown, and result codes are collected
 * from the stream that showForResult returns. One test closes the dialog and checks the cancel
 * code. The other taps a share button and waits for the background save to fail into RxJava's
 * global error handler, which is swapped for a collector and restored after each test.
 */
package app.camerabgtest10

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.background.gallery.ShareDialogFragment
import app.changebg.vm.coroutine.GalleryUiState
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {

    /**
     * Captured per test instance so the collector installed by the share test does not carry over
     * into later tests.
     */
    private val errorHandlerBefore = RxJavaPlugins.getErrorHandler()

    @After
    fun restoreTheErrorHandler() {
        RxJavaPlugins.setErrorHandler(errorHandlerBefore)
    }

    private fun showShareDialog(): Triple<FragmentActivity, ShareDialogFragment, MutableList<Int>> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // This has to happen before the dialog is shown so the dialog can read this bitmap when it
        // builds its view.
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(GalleryUiState::class.java).shareBitmap.value = picture
        val dialog = ShareDialogFragment()
        val codes = mutableListOf<Int>()
        // Each code the dialog emits is appended to codes in order.
        dialog.showForResult(activity.supportFragmentManager, "share").subscribe { codes += it }
        // Lets the fragment transaction commit and the dialog create its views, so binding is
        // usable by the caller.
        ShadowLooper.idleMainLooper()
        return Triple(activity, dialog, codes)
    }

    @Test
    fun theShareDialogShowsTheEditedPictureAndItsCloseReportsCancel() {
        val (activity, dialog, codes) = showShareDialog()
        val shown = (dialog.binding.imageShare.drawable as BitmapDrawable).bitmap
        // The dialog shows the very same Bitmap instance that was placed on shareBitmap.
        assertSame(ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(GalleryUiState::class.java).shareBitmap.value, shown)

        dialog.binding.closeButton.performClick()
        ShadowLooper.idleMainLooper()

        // Closing emits exactly one code, -1, and the dialog is gone from the manager under its
        // "share" tag.
        assertEquals(listOf(-1), codes)
        assertNull(activity.supportFragmentManager.findFragmentByTag("share"))
    }

    @Test
    fun aShareStopsAtTheHiddenFileNameBeforeAnythingIsShared() {
        val errors = mutableListOf<Throwable>()
        // Errors can arrive on a background thread, so each add and each read takes the same lock.
        RxJavaPlugins.setErrorHandler { synchronized(errors) { errors += it } }
        val (_, dialog, _) = showShareDialog()
        val root = dialog.binding.root
        // Measures and lays out the root at exactly 320 by 480 so its views have non-zero sizes
        // when the share button is clicked.
        root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 320, 480)

        dialog.binding.firstShareButton.performClick()
        // the picture is saved in the background under the files folder's own path, as its name is hidden
        val deadline = System.currentTimeMillis() + 5000
        // Polls every 20 ms for up to 5 s, idling the main looper on each turn so any main-thread
        // steps of the save can run.
        while (synchronized(errors) { errors.isEmpty() } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }

        // single() also asserts that exactly one error reached the handler.
        val error = synchronized(errors) { errors.single() }
        // RxJava wraps an error with OnErrorNotImplementedException when the subscriber has no
        // error callback. The file error is kept as the cause.
        assertTrue(error is OnErrorNotImplementedException)
        assertTrue(error.cause is FileNotFoundException)
        // No toast appears, so the flow did not get past the failed save.
        assertNull(ShadowToast.getLatestToast())
    }
}
