/*
 * Checks the scene report page for card 101. Each case writes a size into the registry's card,
 * seeds the activity's scenes model with a record for the same id, then attaches the report
 * fragment and reads its bound text views. Size texts are expected as the formatter's number plus
 * unit, so the test follows the formatter's rounding rather than fixing it.
 */
package app.scenestest7

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cleaner.TaskRegistry
import app.landing.fragment.ReportFragment
import app.message.MediaRecord
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import app.storage.PrefsStore
import app.util.format.SizeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The scene's report header: the found size, its score in 8 MB steps and the largest size shown so far. */
@RunWith(RobolectricTestRunner::class)
class ReportHeaderTest {

    /**
     * Order matters here. The card's size and the model's record are set before commitNow, which
     * runs the fragment up to the activity's resumed state before returning, so the page binds
     * with both already in place.
     */
    private fun report(size: Long): ReportFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TaskRegistry.getInstance().findById(101)!!.cacheInfo.totalSize = size
        ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
            .initRecord(MediaRecord(101, mutableListOf(), "", "", ""))
        val page = ReportFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun hundredMegabytesScoreThirtyThree() {
        // 100 × 1024 × 1024 = 104,857,600 bytes.
        val size = 100L * 1024 * 1024
        val page = report(size)
        assertEquals("33", page.binding.tvPercent.text.toString())
        assertEquals(SizeFormatter.formatSize(size) + SizeFormatter.formatUnit(size), page.binding.tvJunkSize.text.toString())
    }

    @Test
    fun totalShowsTheLargestSizeShownBefore() {
        val before = 300L * 1024 * 1024
        PrefsStore.putLong("", before)
        // The stored 300 MB is larger than this scene's 5 MB, so the total line keeps the stored
        // value.
        val page = report(5L * 1024 * 1024)
        assertEquals(SizeFormatter.formatSize(before) + SizeFormatter.formatUnit(before), page.binding.tvTotalSize.text.toString())
        // the score stays with this scene's own size: 5 MB is in the first step
        assertEquals("6", page.binding.tvPercent.text.toString())
    }
}
