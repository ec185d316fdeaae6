package app.toolstest6

import android.os.Looper
import android.os.Vibrator
import android.view.View
import app.page.container.ContainerActivity
import app.tools.dust.DustFragment
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.alibaba.android.arouter.launcher.ARouter
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import java.time.Duration
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class DustPageTest {
    private val lottieExecutor = LottieTask.EXECUTOR

    // The page's Lottie asset names are hidden strings (empty here), which Lottie can't load: its loads are held back.
    @Before
    fun holdLottieLoads() {
        LottieTask.EXECUTOR = Executor { }
        // a failed load that another test left in Lottie's task cache would be handed back at once
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    @After
    fun restoreLottieLoads() {
        LottieTask.EXECUTOR = lottieExecutor
    }

    private fun startDustPage(): Pair<ActivityController<ContainerActivity>, DustFragment> {
        val fragment = ARouter.getInstance().build("/new_tools/dust").navigation() as DustFragment
        // the container takes the page from the cache; the page starts its run when the cache holds true under its key (hidden, so empty)
        FragmentCache.instance = FragmentCache(null).apply {
            put("Contain:Fragment", fragment)
            put("", true)
        }
        val controller = Robolectric.buildActivity(ContainerActivity::class.java).create()
        val activity = controller.get()
        // the vibrator's service name is hidden too: the system vibrator is registered under the empty name
        Shadow.extract<ShadowContextImpl>(activity.baseContext)
            .setSystemService("", activity.getSystemService(Vibrator::class.java))
        controller.start().resume().visible()
        return controller to fragment
    }

    @Test
    fun theRoutedDustPageRunsItsVibrationPatternThenShowsTheResult() {
        val (controller, fragment) = startDustPage()
        val vibrator = shadowOf(controller.get().getSystemService(Vibrator::class.java))
        assertTrue(vibrator.isVibrating)
        assertArrayEquals(longArrayOf(0, 1000), vibrator.pattern)
        assertEquals(View.VISIBLE, fragment.vb.selectedIndicator.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val progress = fragment.vibrationController.repeatCount
        assertTrue(progress in 20..30)
        assertEquals("$progress%", fragment.vb.percentText.text.toString())
        assertFalse(fragment.resultShown)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue(fragment.resultShown)
        assertEquals(View.VISIBLE, fragment.vb.contentView.visibility)
        assertEquals(View.INVISIBLE, fragment.vb.statusText.visibility)
        assertFalse(vibrator.isVibrating)
    }

    @Test
    fun aPausedRunHidesThePageAndResumesFromItsProgress() {
        val (_, fragment) = startDustPage()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofSeconds(2))
        val controller = fragment.vibrationController

        controller.advance()
        val kept = controller.mode
        assertTrue(kept > 0)
        assertEquals(View.GONE, fragment.vb.root.visibility)

        // resuming counts on from the progress kept at the pause
        controller.advance()
        looper.idleFor(Duration.ofMillis(1000))
        assertEquals(kept + controller.currentRepeat, controller.repeatCount)
        assertEquals("${controller.repeatCount}%", fragment.vb.percentText.text.toString())
    }
}
