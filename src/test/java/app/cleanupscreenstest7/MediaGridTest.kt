/*
 * Hosts CyleLorFragment over a CleanStateModel whose owner holds two video files. It checks that
 * the grid shows each file's formatted size and reorders when countLiveData switches to the size
 * sort. It also checks that the tile check boxes and the action button edit the SelectionManager
 * singleton. The selection is cleared first because the singleton keeps it from one test to the
 * next.
 */
package app.cleanupscreenstest7

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clean.viewmodel.CleanStateModel
import app.cleanup.binding.databinding.CleanupBoxBinding
import app.cleanup.views.databinding.CleanupMediaBinding
import app.cylelor.ui.CyleLorFragment
import app.media.model.DownloadItem
import app.media.model.MenuItem
import app.selection.SelectionManager
import app.util.format.SizeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaGridTest {

    /**
     * The grid is measured and laid out by hand so its tiles exist. Every call returns freshly
     * wrapped bindings of the current children.
     */
    private fun tiles(binding: CleanupMediaBinding): List<CleanupBoxBinding> {
        val list = binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        return (0 until list.childCount).map { CleanupBoxBinding(null, list.getChildAt(it)) }
    }

    @Test
    fun theMediaGridShowsTheScannedFilesSortsThemAndItsBoxesAndButtonDriveTheSelection() {
        SelectionManager.getInstance().clearSelection()
        // 86,400,000 ms is one day, so the two items' duration values are one day and sixty days
        // before now, 59 days apart.
        val now = System.currentTimeMillis()
        val small = DownloadItem(name = "small", duration = now - 86_400_000L, fileSize = 2_048L, path = "/v/small.mp4")
        // 5,242,880 bytes is 5 MiB and 2,048 bytes is 2 KiB, so the size sort has an unambiguous
        // order.
        val large = DownloadItem(name = "large", duration = now - 60 * 86_400_000L, fileSize = 5_242_880L, path = "/v/large.mp4")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, CleanStateModel.Factory())[CleanStateModel::class.java]
        model.owner = MenuItem(children = mutableListOf(small, large))
        // the grid reads its groups under its (hidden, empty) argument key
        val fragment = CyleLorFragment().apply { arguments = Bundle().apply { putIntegerArrayList("", arrayListOf(1)) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // With the given argument, the grid first lists the files in insertion order: small, then
        // large.
        var shown = tiles(fragment.binding)
        assertEquals(listOf(SizeFormatter.formatValue(2_048L) + SizeFormatter.formatUnit(2_048L), SizeFormatter.formatValue(5_242_880L) + SizeFormatter.formatUnit(5_242_880L)),
            shown.map { it.sizeText.text.toString() })

        // the size sort (mode 4) puts the larger file first
        model.countLiveData.value = 4
        // The tiles are fetched again after the mode change because the old bindings wrap rows
        // that have since been rebound.
        shown = tiles(fragment.binding)
        assertEquals(SizeFormatter.formatValue(5_242_880L) + SizeFormatter.formatUnit(5_242_880L), shown[0].sizeText.text.toString())

        // After the size sort, shown[1] is the small file. Its box selects only that file, and its
        // background takes the checked colour asserted next.
        shown[1].checkBox.performClick()
        assertEquals(listOf(small), SelectionManager.getInstance().selectedItems)
        assertEquals(0xFF00897B.toInt(), (shown[1].checkBox.background as GradientDrawable).color!!.defaultColor)

        // with a selection the button clears it, without one it selects every file
        fragment.binding.actionButton.performClick()
        // The two clicks cover both branches. The first click clears the one-item selection. The
        // second selects both files, compared as a set so order does not matter.
        assertTrue(SelectionManager.getInstance().selectedItems.isEmpty())
        fragment.binding.actionButton.performClick()
        assertEquals(setOf(small, large), SelectionManager.getInstance().selectedItems.toSet())
    }
}
