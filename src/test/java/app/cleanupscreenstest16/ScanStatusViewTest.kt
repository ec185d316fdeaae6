/*
 * Checks how ScanStatusView renders a Playlist result whose timestamp carries a byte size, and
 * which PlaybackControl callback its buttons reach. A large size shows the loading view, hides the
 * status icon and colours the formatted size with scan_warn; the primary button then calls
 * onBuffer. A small size uses primaryTextColor with the dot visible. A zero size hides both
 * loading and dot, and the primary button then calls onSeek. header() builds a fresh activity on
 * each call and sets the view's content as its content view.
 */
package app.cleanupscreenstest16

import android.app.Activity
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.cleanup.scan.ui.ScanStatusView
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
class ScanStatusViewTest {

    private val calls = ArrayList<String>()

    private val host = object : PlaybackControl {
        override fun onPlay() { calls.add("play") }
        override fun onSeek() { calls.add("seek") }
        override fun onBuffer() { calls.add("buffer") }
        override fun stop() { calls.add("stop") }
    }

    private fun header(): ScanStatusView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return ScanStatusView(activity, host).also { activity.setContentView(it.contentView) }
    }

    @Test
    fun aLargeScanResultShowsItsSizeInTheWarningColourAndTheButtonStartsTheClean() {
        val view = header()
        val size = 50L * 1024 * 1024

        view.setScanResult(Playlist(timestamp = size))

        assertEquals(View.VISIBLE, view.binding.loadingView.visibility)
        assertEquals(View.GONE, view.binding.statusIcon.visibility)
        assertEquals(SizeFormatter.formatValue(size), view.binding.titleView.text.toString())
        val warn = ResourcesCompat.getColor(view.context.resources, R.color.scan_warn, null)
        assertEquals(warn, view.binding.titleView.currentTextColor)
        view.binding.primaryButton.performClick()
        assertEquals(listOf("buffer"), calls)
    }

    @Test
    fun aSmallResultUsesThePlainColourAndNothingFoundOrAFailedScanAsksForTheScanAgain() {
        val view = header()

        // 1024 bytes counts as small here, while 50 MiB in the other test counts as large; the
        // threshold lies somewhere between them and is not pinned.
        view.setScanResult(Playlist(timestamp = 1024L))
        val plain = ResourcesCompat.getColor(view.context.resources, R.color.primaryTextColor, null)
        assertEquals(plain, view.binding.titleView.currentTextColor)
        assertEquals(View.VISIBLE, view.binding.dotView.visibility)

        view.setScanResult(Playlist(timestamp = 0L))
        assertEquals(View.GONE, view.binding.loadingView.visibility)
        assertEquals(View.GONE, view.binding.dotView.visibility)
        view.binding.primaryButton.performClick()

        view.onPause()
        assertEquals(View.GONE, view.binding.loadingView.visibility)
        view.binding.iconView.performClick()
        // One seek comes from the primary button after the zero result, and one from the icon
        // after onPause, which also keeps loading hidden.
        assertEquals(listOf("seek", "seek"), calls)
    }
}
