/*
 * Drives CleanupMenuDialog with a CardTheme adapter and checks both the bound card and the visit
 * record kept by RecordVisitCoroutine, read back through ResultCache. The fields snapshot each
 * registry task's last shown time, selected ids and result code when the test instance is built.
 * restore() writes them back and deletes the menu_visits file after every test, because the
 * registry is a shared singleton that a tap can change. The tap test lays the card out, clicks the
 * first row and drains the main looper. It then checks the started activity, the cleared pending
 * flag and the recorded positions.
 */
package app.cleanupscreenstest14

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.cache.result.Progress
import app.cache.result.ResultCache
import app.cache.result.ContentItem
import app.cleaner.TaskRegistry
import app.menu.CleanupMenuDialog
import app.message.SyncState
import app.scenes.ScenesActivity
import app.ui.menu.holder.RecordVisitCoroutine
import app.storage.AppContextHolder
import app.ui.theme.CardTheme
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The clean tab's menu card: its title over a grid of card rows; a tap opens the row's card page. */
@RunWith(RobolectricTestRunner::class)
class CleanupMenuCardTest {

    private val registry = TaskRegistry.getInstance()
    private val shownTimes = registry.tasks().mapValues { it.value.cacheInfo.lastShownTime }
    private val selections = registry.tasks().mapValues { it.value.selectedIds }
    private val codes = registry.tasks().mapValues { it.value.resultCode }

    @After
    fun restore() {
        registry.tasks().forEach { (id, task) ->
            task.cacheInfo.lastShownTime = shownTimes.getValue(id)
            task.selectedIds = selections.getValue(id)
            task.resultCode = codes.getValue(id)
        }
        File(AppContextHolder.context.filesDir, "menu_visits").delete()
    }

    @Test
    fun tapOnAPendingRowOpensItsCardPageAndRecordsTheVisit() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val card = CleanupMenuDialog(activity, 3)
        card.setAdapter(CardTheme())
        // 4 is the network speed card of the task registry
        val row = SyncState(4, pendingFlag = true)
        card.bind(activity, ContentItem(10, "Tools", listOf(row)))
        activity.setContentView(card.rootView)
        card.rootView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        card.rootView.layout(0, 0, 480, 800)

        assertEquals("Tools", card.binding.titleView.text.toString())
        assertEquals(3, (card.binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        val icon = card.binding.recyclerView.getChildAt(0).findViewById<ImageView>(com.android.client.app.R.id.menu_iv)
        // createdFromResId ties the row's drawable to the icon resource of the task with id 4, so
        // the row must have resolved its task from the SyncState id.
        assertEquals(registry.findById(4)!!.getIconResId(), shadowOf(icon.drawable).createdFromResId)
        card.binding.recyclerView.getChildAt(0).performClick()
        // Idling the main looper runs any work the click posted, and only then are the started
        // activity and the cache read.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        assertFalse(row.pendingFlag)
        assertEquals(listOf(4), ResultCache().loadResult()!!.entries!!.map(Progress::position))
    }

    @Test
    fun aPageVisitedAgainIsRecordedOnce() {
        RecordVisitCoroutine(4).recordVisit()
        RecordVisitCoroutine(4).recordVisit()
        RecordVisitCoroutine(6).recordVisit()

        // Recording 4 twice leaves a single 4, and the positions keep first-visit order, so the
        // result is [4, 6] rather than [4, 4, 6].
        assertEquals(listOf(4, 6), ResultCache().loadResult()!!.entries!!.map(Progress::position))
    }
}
