/*
 * Hosts DocumentSortFragment on a CleanStateModel whose owner MenuItem holds the documents. It
 * then checks the list order and icon colours, re-sorting when countLiveData changes, and the
 * select-all button and per-row boxes writing into the SelectionManager singleton. The open helper
 * clears that singleton first, because it keeps its selection from one test to the next. The rows
 * helper forces a layout so the RecyclerView's children exist when they are read.
 */
package app.cleanupscreenstest7

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clean.viewmodel.CleanStateModel
import app.cleanup.res.databinding.CleanupBinding
import app.cylelor.cleanup.databinding.CleanupFragmentDocumentSortCleanBinding
import app.cylelor.ui.DocumentSortFragment
import app.media.model.DownloadItem
import app.media.model.MenuItem
import app.selection.SelectionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DocumentSortTest {

    /**
     * The model comes from the activity's provider and gets its owner before the fragment is
     * committed, so a fragment reading the activity-scoped model finds the documents already in
     * place.
     */
    private fun open(docs: MutableList<DownloadItem>, modes: ArrayList<Int>): Pair<CleanStateModel, DocumentSortFragment> {
        SelectionManager.getInstance().clearSelection()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, CleanStateModel.Factory())[CleanStateModel::class.java]
        model.owner = MenuItem(children = docs)
        // the page reads its sort modes under its (hidden, empty) argument key
        val fragment = DocumentSortFragment().apply { arguments = Bundle().apply { putIntegerArrayList("", modes) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow has already run the transaction. Idling the main looper lets any posted work
        // finish before the views are read.
        shadowOf(Looper.getMainLooper()).idle()
        return model to fragment
    }

    private fun rows(binding: CleanupFragmentDocumentSortCleanBinding): List<CleanupBinding> {
        val list = binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // Each child is wrapped in a fresh CleanupBinding, so callers must call rows again after
        // any change to see rebound rows.
        return (0 until list.childCount).map { CleanupBinding(null, list.getChildAt(it)) }
    }

    @Test
    fun theDocumentListSortsByModeAndSelectAllAndARowBoxDriveTheSelection() {
        // Sizes of 10 and 500 bytes let the size sort reverse the insertion order.
        val pdf = DownloadItem(mimeType = "report", codec = "report.pdf", fileSize = 10L, path = "/d/report.pdf")
        val txt = DownloadItem(mimeType = "notes", codec = "notes.txt", fileSize = 500L, path = "/d/notes.txt")
        val (model, fragment) = open(mutableListOf(pdf, txt), arrayListOf(0, 4))
        val binding = fragment.binding

        assertEquals(View.VISIBLE, binding.contentView.visibility)
        var shown = rows(binding)
        assertEquals(listOf("report", "notes"), shown.map { it.tvName.text.toString() })
        // Each icon background is a GradientDrawable whose colour differs between the two
        // documents. The test pins both ARGB values.
        assertEquals(0xFFE53935.toInt(), (shown[0].ivIcon.background as GradientDrawable).color!!.defaultColor)
        assertEquals(0xFF757575.toInt(), (shown[1].ivIcon.background as GradientDrawable).color!!.defaultColor)

        // the size sort (mode 4) puts the larger document first
        model.countLiveData.value = 4
        // Rows are read again because the adapter rebinds its children after the mode change. Here
        // that puts the 500-byte notes before the 10-byte report.
        shown = rows(binding)
        assertEquals(listOf("notes", "report"), shown.map { it.tvName.text.toString() })

        // sortButton works as select-all here. With nothing selected it selects both documents,
        // the size view shows 2 with its suffix, and selectionMode becomes true.
        binding.sortButton.performClick()
        // Sorting the selection by fileSize makes the comparison independent of the order in which
        // items were selected.
        assertEquals(listOf(pdf, txt), SelectionManager.getInstance().selectedItems.sortedBy { it.fileSize })
        assertEquals("2\u4e2a", binding.sizeView.text.toString())
        assertTrue(fragment.selectionMode)

        // After the size sort, shown[0] is the notes row. Clicking its box deselects notes and
        // leaves only report. The count falls to 1 and selectionMode drops back to false once the
        // selection is partial.
        shown[0].selectLayout.performClick()
        assertEquals(listOf(pdf), SelectionManager.getInstance().selectedItems)
        assertEquals("1\u4e2a", binding.sizeView.text.toString())
        assertFalse(fragment.selectionMode)
    }

    @Test
    fun aScanWithNoDocumentsShowsTheEmptyView() {
        // Edge case of an empty children list: only the empty view shows and the list lays out no
        // rows.
        val (_, fragment) = open(mutableListOf(), arrayListOf(0))
        assertEquals(View.VISIBLE, fragment.binding.emptyView.visibility)
        assertEquals(View.GONE, fragment.binding.contentView.visibility)
        assertEquals(0, rows(fragment.binding).size)
    }
}
