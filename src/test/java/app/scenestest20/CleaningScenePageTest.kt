/*
 * Runs the cleaning scene (record type 101) in a bare activity. sceneOf gets the activity's
 * ScenesViewModel through ScenesViewModelFactory and gives it a record with an empty id list,
 * which the page and runTask then read. The first test attaches ScenesFragment and expects it to
 * throw while binding, after its first step has already hidden the title and shown the task list.
 * The second runs the scene's current task and checks the StepResult calls it receives. Lottie's
 * composition cache is cleared after each test so that loaded animations don't carry over.
 */
package app.scenestest20

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.message.MediaRecord
import app.scenes.ui.ScenesFragment
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import app.scenes.ui.lottie.StepResult
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The cleaning scene's page: its first step shows the scene's task list; its bottom text's colour is hidden, so it stops as it binds its views. */
@RunWith(RobolectricTestRunner::class)
class CleaningScenePageTest {

    @After
    fun clearLottieCache() {
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    private fun sceneOf(activity: FragmentActivity): ScenesViewModel =
        ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
            .apply { initRecord(MediaRecord(101, mutableListOf(), "", "", "")) }

    @Test
    fun firstStepShowsTheTaskListThenTheHiddenColourStopsThePage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        sceneOf(activity)
        val page = ScenesFragment()
        // commitNow lets the exception from view binding escape, so the page stays in whatever
        // state it reached before the throw.
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        // The binding is read after the failure because it was inflated before the throw.
        assertEquals(View.GONE, page.sceneBinding().titleView.visibility)
        assertEquals(View.VISIBLE, page.sceneBinding().contentView.visibility)
    }

    @Test
    fun stepResultHearsEachTaskAndTheLastOnce() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val scene = sceneOf(activity)
        val heard = mutableListOf<Pair<Any?, Any?>>()
        scene.runTask<Any>(scene.getSceneManager().getCurrentTask(), object : StepResult {
            override fun onResult(step: Any?, index: Any?, isEnd: Any?) {
                heard.add(step to index)
            }
        })
        // Advances the paused clock by a minute so every delayed step of the task can post its
        // result.
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS)
        // The last call's step value is taken as the task count; with 3 the expected calls are
        // (3,0), (3,1), (3,2), so each call carries the total and the index counts up once per
        // task.
        val size = heard.last().first as Int
        assertEquals((0 until size).map { size to it }, heard)
    }
}
