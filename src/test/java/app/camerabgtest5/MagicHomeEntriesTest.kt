/*
 * Renders two MagicHomeItem entries through MagicHomeItemProvider in a RecyclerView laid out by
 * hand. It checks that a click on the second row's Lottie view reaches the adapter's child-click
 * listener with that row's item. Before each test, Lottie's task executor is swapped for one that
 * drops every task, and the Lottie cache is cleared. After the test the saved executor is put
 * back, because EXECUTOR is static and shared by all tests.
 */
package app.camerabgtest5

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alert.ItemType
import app.magic.adapter.MagicHomeItemProvider
import app.magic.model.MagicHomeItem
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.android.client.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class MagicHomeEntriesTest {

    /**
     * Saved when the test instance is made, before holdTheAnimations replaces it, so restore can
     * put it back.
     */
    private val lottieExecutor = LottieTask.EXECUTOR

    @Before
    fun holdTheAnimations() {
        // the entries' animation names are hidden (empty): their loading is not run
        LottieTask.EXECUTOR = Executor { }
        // a failed load that another test left in Lottie's task cache would be handed back at once
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    @After
    fun restore() {
        // Without this, the task-dropping executor would stay in place for every later test in the
        // same run.
        LottieTask.EXECUTOR = lottieExecutor
    }

    @Test
    fun eachEntryShowsAnAnimationAndATapOnItReportsItsEntry() {
        val items = listOf(
            MagicHomeItem(ItemType.FIRST, 1, "a", "b"),
            MagicHomeItem(ItemType.THIRD, 3, "c", "d"),
        )
        val adapter = MagicHomeItemProvider(items)
        val tapped = mutableListOf<MagicHomeItem>()
        // The listener also checks the clicked view's id, so a click from any other child of the
        // row fails the test.
        adapter.setOnItemChildClickListener { a, view, position ->
            assertEquals(R.id.itemLottieView, view.id)
            tapped += a.data[position] as MagicHomeItem
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A LinearLayoutManager is required, since a RecyclerView lays out no children without
        // one.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        list.adapter = adapter
        // Laying out in a 1080×1920 box gives room for both rows, so both are created as children.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, list.childCount)
        val second = list.getChildAt(1).findViewById<LottieAnimationView>(R.id.itemLottieView)
        // performClick returns true only when the view has a click listener set.
        assertTrue(second.performClick())
        // Only the second item, at position 1, was reported.
        assertEquals(listOf(items[1]), tapped)
    }
}
