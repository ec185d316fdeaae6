/*
 * Hosts VideoCleanFragment in a resumed activity whose CleanStateModel owner holds the given files
 * and their total size. It checks the tabs, the button opacity against the SelectionManager
 * singleton, the sort mode set when the pager moves, and the delete run by LoadMediaRunnable. The
 * model is kept in a field so each test can read the owner and countLiveData after the page acts.
 */
package app.cleanupscreenstest8

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clean.viewmodel.CleanStateModel
import app.cylelor.ui.LoadMediaRunnable
import app.cylelor.ui.VideoCleanFragment
import app.media.model.DownloadItem
import app.media.model.MenuItem
import app.selection.SelectionManager
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoCleanTest {

    /**
     * Reassigned by every openPage call, so it always refers to the model of the page most
     * recently opened.
     */
    private lateinit var model: CleanStateModel

    // the activity is not shown, so the pager lays out no grids (their argument keys are hidden, so they stop)
    private fun openPage(vararg files: DownloadItem): VideoCleanFragment {
        SelectionManager.getInstance().clearSelection()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        model = ViewModelProvider(activity, CleanStateModel.Factory())[CleanStateModel::class.java]
        // The owner's size is the sum of its files, for example 300 + 700 = 1,000 in the delete
        // test. A later total of 300 therefore shows exactly the deleted 700 bytes were
        // subtracted.
        model.owner = MenuItem(size = files.sumOf { it.fileSize }, children = files.toMutableList())
        val page = VideoCleanFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun theVideoPageHasATabForEachGridDimsItsButtonsWithoutASelectionAndSortsByThePageInView() {
        val clip = DownloadItem(name = "clip", fileSize = 4_096L, path = "/v/clip.mp4")
        val page = openPage(clip)
        val binding = page.binding
        assertEquals(2, binding.tabLayout.tabCount)
        // Both buttons sit at 0.5 alpha while nothing is selected and return to 1.0 once one item
        // is selected.
        assertEquals(0.5f, binding.deleteButton.alpha)
        assertEquals(0.5f, binding.selectAllButton.alpha)

        SelectionManager.getInstance().toggle(clip)
        assertEquals(1.0f, binding.deleteButton.alpha)
        assertEquals(1.0f, binding.selectAllButton.alpha)

        // the size page sorts its grid largest first
        binding.viewPager.currentItem = 1
        assertEquals(4, model.countLiveData.value)
    }

    @Test
    fun theDeleteStepDeletesTheSelectedFilesAndTakesThemOutOfTheGroupAndItsTotal() {
        // Real files in a temporary directory let the test see the deletion on disk, where only
        // the selected file must disappear.
        val dir = Files.createTempDirectory("videos").toFile()
        val kept = File(dir, "kept.mp4").apply { writeBytes(ByteArray(300)) }
        val gone = File(dir, "gone.mp4").apply { writeBytes(ByteArray(700)) }
        val keptItem = DownloadItem(name = "kept", fileSize = 300L, path = kept.path)
        val goneItem = DownloadItem(name = "gone", fileSize = 700L, path = gone.path)
        val page = openPage(keptItem, goneItem)
        SelectionManager.getInstance().toggle(goneItem)

        // run is called directly on the test thread. Idling the main looper afterwards runs any
        // work it posts there before the assertions.
        LoadMediaRunnable(page).run()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(gone.exists())
        assertTrue(kept.exists())
        // Only the kept item remains in children and the total drops from 1,000 to 300. The
        // selection is emptied as well.
        assertEquals(listOf(keptItem), model.owner.children)
        assertEquals(300L, model.owner.size)
        assertTrue(SelectionManager.getInstance().selectedItems.isEmpty())
    }
}
