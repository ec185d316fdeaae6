/*
 * Launches CyleLorActivity with a type extra and checks which page it hosts, whether its header
 * shows, and that the CleanStateModel owner is the group put into MemoryCache. The activity is
 * created, started and resumed but not made visible, and the looper is idled so the page
 * transaction has run. Because MemoryCache is one shared instance, tearDown puts null back so one
 * test's group cannot reach the next. The first test also shows that destroying the activity
 * clears the SelectionManager singleton.
 */
package app.cleanupscreenstest9

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.clean.viewmodel.CleanStateModel
import app.cylelor.ui.CleanupFragment
import app.cylelor.ui.VideoCleanFragment
import app.cylelor.ui2.CyleLorActivity
import app.media.model.DownloadItem
import app.media.model.MenuItem
import app.selection.SelectionManager
import com.foundation.util.cache.memory.store.MemoryCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MediaCleanHostTest {

    @After
    fun tearDown() {
        // Null is stored under the same key the first test fills, so the second test starts with
        // nothing cached.
        MemoryCache.instance.put("", null)
    }

    // the type and count extras and the group's cache key are hidden: all meet under the empty key.
    // The activity is not shown, so the pages' pagers lay out no lists (their argument keys are hidden, so they stop).
    private fun open(type: Int) = Robolectric.buildActivity(CyleLorActivity::class.java, Intent().putExtra("", type))
        .create().start().resume().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun theHostOpensTheDocumentPageOnTheCachedGroupAndDropsTheSelectionAsItCloses() {
        val doc = DownloadItem(name = "notes", fileSize = 2_048L, path = "/d/notes.pdf")
        val group = MenuItem(size = 2_048L, children = mutableListOf(doc))
        MemoryCache.instance.put("", group)
        // With type 4 the host shows CleanupFragment and hides its header. The model's count is 4
        // as well.
        val controller = open(4)
        val activity = controller.get()

        assertTrue(activity.currentFragment is CleanupFragment)
        assertTrue(activity.currentFragment!!.isAdded)
        assertEquals(View.GONE, activity.binding.fragmentHeader.visibility)
        val model = ViewModelProvider(activity, CleanStateModel.Factory())[CleanStateModel::class.java]
        // assertSame shows the model holds the cached group instance itself, not an equal object.
        assertSame(group, model.owner)
        assertEquals(4, model.count)

        SelectionManager.getInstance().toggle(doc)
        // A selection made while the activity lives is emptied when it is destroyed.
        controller.pause().stop().destroy()
        assertTrue(SelectionManager.getInstance().selectedItems.isEmpty())
    }

    @Test
    fun theVideoTypeOpensTheVideoPageWithItsHeaderAndNoCachedGroupGivesAnEmptyOne() {
        // Type 3 selects VideoCleanFragment with the header visible. No group was cached for this
        // test.
        val activity = open(3).get()

        assertTrue(activity.currentFragment is VideoCleanFragment)
        assertEquals(View.VISIBLE, activity.binding.fragmentHeader.visibility)
        val model = ViewModelProvider(activity, CleanStateModel.Factory())[CleanStateModel::class.java]
        // With nothing cached, owner is still set to a group, but its children are null.
        assertTrue(model.owner.children == null)
    }
}
