/*
 * Exercises ReportItemClickListener directly, not through a tap on a view. The setup matches the
 * landing test: scene 101 is prepared, every card except the target is stamped as just shown, and
 * the landing fragment is attached. The listener is built around a ReportHost that exposes that
 * fragment and is given the target task. The test checks that ScenesActivity is started from the
 * activity and that the task's lastShownTime is stamped. Three fields of every registry task are
 * snapshotted before the test and restored after it: lastShownTime, selectedIds and resultCode.
 */
package app.cleanertest6

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.clean.landing.ReportHost
import app.clean.landing.ReportItemClickListener
import app.clean.landing.ReportLandingFragment
import app.cleaner.TaskRegistry
import app.message.MediaRecord
import app.scenes.ScenesActivity
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The report list: a tap on a suggested card opens that card's page and marks it as shown. */
@RunWith(RobolectricTestRunner::class)
class ReportItemClickTest {

    private val registry = TaskRegistry.getInstance()
    private val shownTimes = registry.tasks().mapValues { it.value.cacheInfo.lastShownTime }
    private val selections = registry.tasks().mapValues { it.value.selectedIds }
    /**
     * resultCode is saved alongside the other two fields, so any change made on the click path is
     * undone too.
     */
    private val codes = registry.tasks().mapValues { it.value.resultCode }

    @After
    fun restore() {
        registry.tasks().forEach { (id, task) ->
            task.cacheInfo.lastShownTime = shownTimes.getValue(id)
            task.selectedIds = selections.getValue(id)
            task.resultCode = codes.getValue(id)
        }
    }

    @Test
    fun tapOnASuggestedCardOpensItsPage() {
        val scene = registry.findById(101)!!
        // The target is the first card outside scene 101's menu that needs no permission; first
        // throws if there is none.
        val target = registry.tasks().entries
            .first { it.key !in scene.getMenuIds() && !it.value.needsPermission() }.key
        // A zero time for the target and the current time for the rest leave the target as the
        // only card not recently shown.
        registry.tasks().forEach { (id, task) ->
            task.cacheInfo.lastShownTime = if (id == target) 0L else System.currentTimeMillis()
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
            .initRecord(MediaRecord(101, mutableListOf(), "", "", ""))
        val page = ReportLandingFragment()
        // The fragment must be attached before the listener uses it, because the started activity
        // is read from this same activity's shadow.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The host supplies only the fragment, so whatever the listener starts goes through that
        // fragment.
        val listener = ReportItemClickListener(object : ReportHost {
            override val fragment = page
        })

        val task = registry.findById(target)!!
        // A bare View and position 0 are passed; the assertions look only at the effects tied to
        // the task argument.
        listener.onItemClick(View(activity), 0, task)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        // Any positive value replaces the 0 set above, so the click has stamped the task.
        assertTrue(task.cacheInfo.lastShownTime > 0L)
    }
}
