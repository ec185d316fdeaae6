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
    fun previewPlaysThePathFullScreenAndClosesWhenTheVideoCannotPlay() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val preview = VideoPreviewFragment("/sdcard/DCIM/clip.mp4")
        preview.show(activity.supportFragmentManager, "video")
        ShadowLooper.idleMainLooper()
        assertTrue(preview.isAdded)

        val video = VideoPreviewFragment.getBinding(preview).videoView
        assertEquals("/sdcard/DCIM/clip.mp4", shadowOf(video).videoPath)
        assertEquals(activity.resources.displayMetrics.widthPixels, preview.dialog!!.window!!.attributes.width)

        shadowOf(video).onErrorListener.onError(null, 1, 0)
        ShadowLooper.idleMainLooper()
        assertFalse(preview.isAdded)
    }
}
