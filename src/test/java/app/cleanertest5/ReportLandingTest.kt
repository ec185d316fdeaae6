/*
 * Checks the report landing fragment end to end against the shared TaskRegistry singleton. Scene
 * 101 is prepared through the activity's ScenesViewModel. Every card except one target is stamped
 * as just shown. After the fragment is attached, the test checks which card the report selected
 * and the name it shows. Tapping the name must start ScenesActivity and give the target a fresh
 * lastShownTime. The registry is shared, so the fields the test changes are snapshotted before the
 * test and put back afterwards.
 */
package app.cleanertest5

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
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

/** The report landing: it names the card it suggests, and a tap on the name opens that card's page. */
@RunWith(RobolectricTestRunner::class)
class ReportLandingTest {

    /**
     * The registry is a process-wide singleton, so changes made here would leak into later tests
     * unless undone.
     */
    private val registry = TaskRegistry.getInstance()
    /**
     * These snapshots are taken when the class is constructed, which JUnit does before each test,
     * so they hold the state from before the test ran.
     */
    private val shownTimes = registry.tasks().mapValues { it.value.cacheInfo.lastShownTime }
    private val selections = registry.tasks().mapValues { it.value.selectedIds }

    @After
    fun restore() {
        registry.tasks().forEach { (id, task) ->
            task.cacheInfo.lastShownTime = shownTimes.getValue(id)
            task.selectedIds = selections.getValue(id)
        }
    }

    @Test
    fun tapOnTheSuggestedCardOpensItsPage() {
        val scene = registry.findById(101)!!
        // The target is the first card outside scene 101's menu that needs no permission; first
        // throws if no card qualifies.
        val target = registry.tasks().entries
            .first { it.key !in scene.getMenuIds() && !it.value.needsPermission() }.key
        // every other card was shown a moment ago, so the report can only suggest the target
        registry.tasks().forEach { (id, task) ->
            task.cacheInfo.lastShownTime = if (id == target) 0L else System.currentTimeMillis()
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The record for scene 101 is set on the activity-scoped view model before the fragment is
        // added.
        ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
            .initRecord(MediaRecord(101, mutableListOf(), "", "", ""))
        val page = ReportLandingFragment()
        // commitNow runs the add at once, so the fragment's binding exists for the assertions that
        // follow.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        // Only the target was left unshown, so the selection is expected to hold just its id.
        assertEquals(listOf(target), scene.selectedIds)
        assertEquals(registry.findById(target)!!.cacheInfo.name, page.binding.textView.text.toString())

        page.binding.textView.performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ScenesActivity::class.java.name, started.component!!.className)
        // The target was set to 0 above, so any positive time proves the tap stamped it.
        assertTrue(registry.findById(target)!!.cacheInfo.lastShownTime > 0L)
    }
}
