/*
 * Drives the task list fragment through the activity's scenes model. Each case seeds the model
 * with record 101, attaches the fragment with commitNow, then changes the model and reads the
 * fragment's views. Time only moves when the test idles the paused main looper, so the model's
 * timed steps land at fixed points.
 */
package app.scenestest7

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.message.MediaRecord
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import app.task.ui.TaskListFragment
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.animation.keyed.KeyedValueCompanion
import java.util.concurrent.TimeUnit

/** The scene's task list: one row per task of the scene, marked as each task runs and ends. */
@RunWith(RobolectricTestRunner::class)
class TaskListPageTest {

    /**
     * Measures the list at 1080 wide and at most 1920 high and lays it out so the rows get bound;
     * without a layout no view holder exists and the !! fails. Returns the row's icon and check
     * visibility as a pair, icon first.
     */
    private fun marks(list: RecyclerView, position: Int): Pair<Int, Int> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        return row.findViewById<View>(R.id.icon).visibility to row.findViewById<View>(R.id.check).visibility
    }

    @Test
    fun rowsFollowTheScenesTasksAsTheyRun() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
        model.initRecord(MediaRecord(101, mutableListOf(), "", "", ""))
        // the card keeps its tasks between runs: start them, and leave them, waiting
        val tasks = model.pendingTasks.value!!.items!!
        tasks.forEach { it.state = 1 }
        val page = TaskListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val list = page.binding.rvTasks
        // There is one row per task of card 101, and the link line stays hidden.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals(View.GONE, page.binding.tvUrl.visibility)

        // Starting the run does not change the rows at once; they are read only after the looper
        // is advanced.
        model.prepareLoading()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(100, TimeUnit.MILLISECONDS)
        // the running task shows the running mark, the waiting ones no mark
        assertEquals(View.GONE to View.VISIBLE, marks(list, 0))
        assertEquals(View.GONE to View.GONE, marks(list, 1))

        // At 800 ms in all, the first task has ended, showing its icon with the check gone, and
        // the second now shows the check as its running mark.
        looper.idleFor(700, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE to View.GONE, marks(list, 0))
        assertEquals(View.GONE to View.VISIBLE, marks(list, 1))
        // Puts every task back to state 1 so later tests find them waiting again.
        tasks.forEach { it.state = 1 }
    }

    @Test
    fun theModelsDialogEventShowsAndClosesTheLoadingDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
        model.initRecord(MediaRecord(101, mutableListOf(), "", "", ""))
        val page = TaskListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // Each assignment is a new wrapper. Setting the value on the main thread reaches the
        // resumed fragment at once, so the dialog state is read without idling.
        model.showDialogEvent.value = KeyedValueCompanion(true)
        assertTrue(page.getDialogView().isShowing)
        model.showDialogEvent.value = KeyedValueCompanion(false)
        assertFalse(page.getDialogView().isShowing)
    }
}
