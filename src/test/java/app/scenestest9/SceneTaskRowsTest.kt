/*
 * Binds two tasks through TaskAdapter inside a MultiTypeAdapter, then checks each row's name,
 * state icon and progress bar after a forced layout.
 */
package app.scenestest9

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.model2.NamedTask
import app.scenes.ui.adapter.TaskAdapter
import com.android.client.app.R
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The popup scene's step rows: a finished step (state 3) shows its icon, any other its progress. */
@RunWith(RobolectricTestRunner::class)
class SceneTaskRowsTest {

    @Test
    fun finishedStepShowsItsIconOthersTheirProgress() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The task's count field carries the state the row reads: 3 here, and 2 for the running
        // step.
        val done = NamedTask("scan") { true }.apply { count = 3 }
        val running = NamedTask("clean") { true }.apply { count = 2 }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // Registering under Any sends every item to TaskAdapter, whatever its class.
        list.adapter = MultiTypeAdapter(listOf(done, running)).apply { register(Any::class, TaskAdapter()) }
        // Puts the list into the activity's window before it is measured.
        activity.setContentView(list)
        // Measure and layout at 1080 wide make the list create and bind both rows; without them
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)

        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("scan", first.findViewById<TextView>(R.id.task_name_tv).text.toString())
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.task_state_iv).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.task_state_pb).visibility)
        assertEquals(View.GONE, second.findViewById<View>(R.id.task_state_iv).visibility)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.task_state_pb).visibility)
    }
}
