/*
 * Shows VideoPreviewFragment in a bare FragmentActivity under a tag, recreates the activity, then
 * finds the dialog again by that tag. It checks that the dialog kept its video path, spans the
 * screen width and goes away once its video view reports an error.
 */
package app.cleanupscreenstest5

import androidx.fragment.app.FragmentActivity
import app.cleanup.guide.VideoPreviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VideoPreviewTest {

    @Test
    fun previewPlaysThePathFullScreenAlsoAfterARotationAndClosesWhenTheVideoCannotPlay() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val shown = VideoPreviewFragment("/sdcard/DCIM/clip.mp4")
        shown.show(controller.get().supportFragmentManager, "video")
        // show only schedules its fragment transaction, so the main looper must be idled before
        // isAdded can be true.
        ShadowLooper.idleMainLooper()
        assertTrue(shown.isAdded)

        // after a rotation the system makes the dialog again, with its path
        controller.recreate()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        // recreate builds a new activity and fragment instance, so the old reference is stale and
        // the dialog is looked up again by the tag passed to show.
        val preview = activity.supportFragmentManager.findFragmentByTag("video") as VideoPreviewFragment
        assertTrue(preview.isAdded)

        val video = VideoPreviewFragment.getBinding(preview).videoView
        assertEquals("/sdcard/DCIM/clip.mp4", shadowOf(video).videoPath)
        // The window width equal to the display width in pixels is what the test name calls full
        // screen.
        assertEquals(activity.resources.displayMetrics.widthPixels, preview.dialog!!.window!!.attributes.width)

        // Calling the captured error listener with what = 1 simulates a playback failure. Idling
        // afterwards lets any posted removal finish before isAdded is checked.
        shadowOf(video).onErrorListener.onError(null, 1, 0)
        ShadowLooper.idleMainLooper()
        assertFalse(preview.isAdded)
    }
}
