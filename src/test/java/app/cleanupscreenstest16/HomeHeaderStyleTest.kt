/*
 * Walks HomeHeaderStyle through its states and records which PlaybackControl callback each click
 * reaches. A found size shows the formatted value and unit with the detail visible. updateListener
 * with true switches the title colour and what its click does. A zero size shows the close button
 * and hides the detail, and removeListener hides the close button again. Calls are appended in
 * click order, so each check on the last entry covers only the newest click.
 */
package app.cleanupscreenstest16

import android.app.Activity
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.cleanup.ui2.binding.CleanupHeaderBinding
import app.databinding.HomeHeaderStyle
import app.media.model.Playlist
import app.ui.callback.PlaybackControl
import app.util.format.SizeFormatter
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeHeaderStyleTest {

    /**
     * Filled by host's callbacks in the order that clicks reach them.
     */
    private val calls = ArrayList<String>()

    private val host = object : PlaybackControl {
        override fun onPlay() { calls.add("play") }
        override fun onSeek() { calls.add("seek") }
        override fun onBuffer() { calls.add("buffer") }
        override fun stop() { calls.add("stop") }
    }

    private fun color(id: Int, activity: Activity) = ResourcesCompat.getColor(activity.resources, id, null)

    @Test
    fun theCleanTabHeaderShowsAFoundSizeThenTheRunningCleanThenTheEmptyState() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val header = HomeHeaderStyle(activity, host)
        activity.setContentView(header.rootView)
        val binding = header.binding as CleanupHeaderBinding
        // 50 × 1024 × 1024 = 52,428,800 bytes, handed to the header in Playlist's timestamp field.
        val size = 50L * 1024 * 1024

        header.addListener(Playlist(timestamp = size))
        assertEquals(SizeFormatter.formatValue(size), binding.tvSize.text.toString())
        assertEquals(SizeFormatter.formatUnit(size), binding.tvCount.text.toString())
        assertEquals(View.VISIBLE, binding.tvDetail.visibility)
        assertEquals(color(R.color.color_FF3E18, activity), binding.tvTitle.currentTextColor)
        binding.tvTitle.performClick()
        binding.tvDetail.performClick()
        // With a size found, the title click reaches onBuffer and the detail click reaches onPlay,
        // in that order.
        assertEquals(listOf("buffer", "play"), calls)

        header.updateListener(Playlist(timestamp = size), true)
        assertEquals(color(R.color.color_01b9da, activity), binding.tvTitle.currentTextColor)
        binding.tvTitle.performClick()
        assertEquals("stop", calls.last())

        header.addListener(Playlist(timestamp = 0L))
        assertEquals(View.VISIBLE, binding.btnClose.visibility)
        assertEquals(View.GONE, binding.tvDetail.visibility)
        assertEquals("", binding.tvSize.text.toString())

        header.removeListener()
        assertEquals(View.GONE, binding.btnClose.visibility)
        binding.tvTitle.performClick()
        assertEquals("seek", calls.last())
    }
}
