/*
 * Builds the tools grid's ToolsViewModel through its factory and checks the tool list: eight
 * types, 111 to 811 in steps of 100, with the album icon on the last tool. Tapping the album tool
 * opens the media store's image list and marks the tile selected. Tapping the first tool starts
 * nothing and shows the failure dialog instead.
 */
package app.toolstest7

import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.drarerio.tools.ToolsViewModel
import app.drarerio.tools.ViewModelFactory
import com.android.client.app.R
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ToolsGridTest {

    /**
     * The provider keeps one model per activity, so each call within a test returns the same
     * model.
     */
    private fun toolsOf(activity: AppCompatActivity): ToolsViewModel {
        // the grid page takes its model from the activity, made by its factory over the tools catalog
        val model = ViewModelProvider(activity, ViewModelFactory()).get(ToolsViewModel::class.java)
        // Lets values posted to the LiveData arrive before menuLiveData is read.
        shadowOf(Looper.getMainLooper()).idle()
        return model
    }

    @Test
    fun theGridListsItsToolsAndATapOpensTheToolsPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tools = toolsOf(activity).menuLiveData.value!!.items!!
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), tools.map { it.getType() })
        assertEquals(R.drawable.cleanup_icon_tools_album, tools.last().icon)

        // the album tool opens the phone's pictures and its tile is marked as tapped
        val album = tools.last()
        toolsOf(activity).handleToolClick(activity, album)
        // Position 7 is the last index of the eight-tool list, where the album tile sits.
        toolsOf(activity).toggleItemSelected(MultiTypeAdapter(), 7, album)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(activity).nextStartedActivity.data)
        assertTrue(album.selected)
        // A successful start shows no failure dialog.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aToolThePhoneHasNoPageForShowsTheFailureDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The first tool is the one of type 111.
        val weather = toolsOf(activity).menuLiveData.value!!.items!!.first()
        toolsOf(activity).handleToolClick(activity, weather)
        // Nothing was started; the failure dialog is shown in its place.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
