/*
 * Hosts CleanupFragment over a CleanStateModel whose owner holds the given files. It checks the
 * three tabs, the dimming of share and delete while nothing is selected, and the countLiveData
 * mode set by each pager page and tab option. It also checks the confirm-then-delete flow through
 * CleanupDialogFragment. openPage clears the SelectionManager singleton, builds a new activity and
 * model, and keeps both in fields for later assertions.
 */
package app.cleanupscreenstest9

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clean.viewmodel.CleanStateModel
import app.cylelor.ui.CleanupFragment
import app.media.model.DownloadItem
import app.media.model.MenuItem
import app.selection.SelectionManager
import app.ui.cleanup.dialog.CleanupDialogFragment
import com.android.client.app.R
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
class DocumentCleanTest {

    private lateinit var activity: FragmentActivity
    private lateinit var model: CleanStateModel

    // the activity is not shown, so the pager lays out no lists (their argument keys are hidden, so they stop)
    private fun openPage(vararg files: DownloadItem): CleanupFragment {
        SelectionManager.getInstance().clearSelection()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).create().start().resume().get()
        model = ViewModelProvider(activity, CleanStateModel.Factory())[CleanStateModel::class.java]
        model.owner = MenuItem(size = files.sumOf { it.fileSize }, children = files.toMutableList())
        val page = CleanupFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun theDocumentPageHasATabForEachListDimsItsButtonsWithoutASelectionAndSortsByThePageInView() {
        val doc = DownloadItem(name = "notes", fileSize = 2_048L, path = "/d/notes.pdf")
        val page = openPage(doc)
        val binding = page.binding
        // There are three tabs, one per pager page. Pages 1 and 2 are checked below for the mode
        // each sets.
        assertEquals(3, binding.tabLayout.tabCount)
        assertEquals(0.5f, binding.shareButton.alpha)
        assertEquals(0.5f, binding.deleteButton.alpha)

        SelectionManager.getInstance().toggle(doc)
        assertEquals(1.0f, binding.shareButton.alpha)
        // Once a document is selected, share returns to full opacity and delete becomes clickable.
        assertTrue(binding.deleteButton.isClickable)

        // the count page sorts newest first, the type page shows all types
        binding.viewPager.currentItem = 1
        assertEquals(1, model.countLiveData.value)
        binding.viewPager.currentItem = 2
        assertEquals(0, model.countLiveData.value)
    }

    @Test
    fun eachTabOptionSortsOrFiltersTheListsByItsMode() {
        val page = openPage()
        // For each tab, every option's callback is invoked and the mode it leaves in countLiveData
        // is read straight away. The result is one list of modes per tab, in tab and option order.
        val modes = page.tabs.map { tab -> tab.tabData!!.items.map { it.callback(); model.countLiveData.value } }
        // by size, by date, then the six file types (video, audio, GIF, PNG, image, other)
        assertEquals(listOf(listOf(1, 2), listOf(4, 8), listOf(16, 32, 128, 256, 64, 512)), modes)
    }

    @Test
    fun theDeleteButtonAsksFirstAndOnConfirmDeletesTheSelectedFileAndTakesItOutOfTheGroup() {
        val dir = Files.createTempDirectory("docs").toFile()
        val kept = File(dir, "kept.pdf").apply { writeBytes(ByteArray(200)) }
        val gone = File(dir, "gone.pdf").apply { writeBytes(ByteArray(500)) }
        val keptItem = DownloadItem(name = "kept", fileSize = 200L, path = kept.path)
        val goneItem = DownloadItem(name = "gone", fileSize = 500L, path = gone.path)
        val page = openPage(keptItem, goneItem)
        SelectionManager.getInstance().toggle(goneItem)

        // The first click only asks for confirmation, so the selected file must still exist after
        // idling.
        page.binding.deleteButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(gone.exists())
        // single fails if the confirmation dialog was not added or was added more than once.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CleanupDialogFragment>().single()
        // The dialog's own view is searched for tv_confirm. Idling after the click lets the delete
        // and its updates finish.
        dialog.requireView().findViewById<TextView>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(gone.exists())
        assertTrue(kept.exists())
        // Afterwards children holds only the kept item, the size falls from 700 to 200, the
        // selection is empty and delete is dimmed again.
        assertEquals(listOf(keptItem), model.owner.children)
        assertEquals(200L, model.owner.size)
        assertTrue(SelectionManager.getInstance().selectedItems.isEmpty())
        assertEquals(0.5f, page.binding.deleteButton.alpha)
    }
}
