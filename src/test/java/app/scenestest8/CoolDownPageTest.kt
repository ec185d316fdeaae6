package app.scenestest8

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cooldown.CoolDownViewModel
import app.cooldown.CoolDownViewModelFactory
import app.cooldown.TaskSceneFragment
import app.message.MediaRecord
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The cool-down page: its first step shows the countdown; its tip's colour is hidden, so it stops as it binds its views. */
@RunWith(RobolectricTestRunner::class)
class CoolDownPageTest {

    @After
    fun clearLottieCache() {
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    @Test
    fun countdownRunsDownWithTheTasksOfThePage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val scene = ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
        scene.initRecord(MediaRecord(101, mutableListOf(), "", "", ""))
        val coolDown = ViewModelProvider(activity, CoolDownViewModelFactory()).get(CoolDownViewModel::class.java)

        // the page's second step runs the cool-down's tasks through the scene
        var finished = -1
        scene.runTask(coolDown.getTaskData()) { size, index, _ -> if (index >= size - 1) finished = index }
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(15, TimeUnit.SECONDS)
        assertEquals(15, coolDown.countdown.value)
        // the last task, then the scene's wait for its ad (up to 8 s)
        looper.idleFor(25, TimeUnit.SECONDS)
        assertEquals(0, coolDown.countdown.value)
        assertEquals(2, finished)

        // the first step shows the whole countdown again, then Color.parseColor("") stops the page
        val page = TaskSceneFragment()
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        }
        assertSame(coolDown, page.presenter)
        assertEquals(View.VISIBLE, page.binding.countdownText.visibility)
        assertEquals(30, coolDown.countdown.value)
    }
}
