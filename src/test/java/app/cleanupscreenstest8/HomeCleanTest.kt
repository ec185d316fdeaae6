/*
 * Checks HomeFragment's action button against the SelectionManager singleton. With one photo
 * selected the button is clickable at full opacity. Clicking it empties the selection and leaves
 * the button unclickable. The owner is set before the fragment is committed, so the page has its
 * group when it builds.
 */
package app.cleanupscreenstest8

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clean.viewmodel.CleanStateModel
import app.cylelor.ui.HomeFragment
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

@RunWith(RobolectricTestRunner::class)
class HomeCleanTest {

    @Test
    fun theImagePagesDeselectButtonDropsTheSelectionAndIsUnusableWithoutOne() {
        SelectionManager.getInstance().clearSelection()
        val photo = DownloadItem(name = "photo", fileSize = 1_024L, path = "/p/photo.jpg")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, CleanStateModel.Factory())[CleanStateModel::class.java]
        // The owner's size of 1,024 matches the photo's fileSize, so the group total and its one
        // child agree.
        model.owner = MenuItem(size = 1_024L, children = mutableListOf(photo))
        val page = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val binding = page.getBinding(page)

        // The photo is toggled after the page is added. This shows the button follows selection
        // changes while the page is live, not just the state it was created with.
        SelectionManager.getInstance().toggle(photo)
        assertTrue(binding.actionButton.isClickable)
        assertEquals(1.0f, binding.actionButton.alpha)

        // The same button that was enabled by the selection clears it. Only the clickable state is
        // asserted afterwards, not the opacity.
        binding.actionButton.performClick()
        assertTrue(SelectionManager.getInstance().selectedItems.isEmpty())
        // without a selection the button is unusable (its dimming goes through a hidden method name)
        assertFalse(binding.actionButton.isClickable)
    }
}
