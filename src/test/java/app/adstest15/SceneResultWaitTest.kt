/*
 * Checks that a scene result page, added to a live activity, resumes the coroutine step it was
 * given only after the flow's configured delay has passed on the main looper. Before each test,
 * Lottie's shared executor is swapped for one that runs nothing, and afterwards the saved executor
 * is put back, so the page's animation loads never finish during the test. The activity-scoped
 * PopupScenesViewModel gets its scene and delay before the fragment is committed, so both are in
 * place when the page starts.
 */
package app.adstest15

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.delaycontrol.ContinuationCallback
import app.ads.delaycontrol.PopupScenesViewModel
import app.popup.cleanup.UselessPopupScenes
import app.scenes.result.ui.ScenesResultFragment
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** A scene step waiting on the scene result page goes on with the page's result once the flow's wait is over. */
@RunWith(RobolectricTestRunner::class)
class SceneResultWaitTest {

    /**
     * Captured when the test instance is built, before holdLottieLoads runs, so restoreLottieLoads
     * can put back the real executor. LottieTask.EXECUTOR is static, so leaving the no-op in place
     * would hold back loads in later tests.
     */
    private val lottieExecutor = LottieTask.EXECUTOR

    // The page's Lottie asset name is hidden (empty here), which Lottie can't load: its loads are held back.
    @Before
    fun holdLottieLoads() {
        // An executor that drops every task, so a queued composition load never runs and never
        // reports back.
        LottieTask.EXECUTOR = Executor { }
        // Clears cached compositions so a result cached by an earlier test can't be handed back
        // directly, past the held executor.
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    @After
    fun restoreLottieLoads() {
        LottieTask.EXECUTOR = lottieExecutor
    }

    @Test
    fun theWaitingStepResumesWithThePagesResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[PopupScenesViewModel::class.java]
        model.current = UselessPopupScenes()
        // One second of delay, matched by the one-second idleFor below.
        model.config().delaySeconds = 1
        var resumed: Result<Boolean>? = null
        // Records whatever the page resumes it with. With an empty context, resumeWith runs this
        // lambda directly on the calling thread, so no dispatcher has to be drained.
        val step = Continuation<Boolean>(EmptyCoroutineContext) { resumed = it }
        val page = ScenesResultFragment().apply { callback = ContinuationCallback<Fragment, Boolean>(step) }

        // commitNow brings the fragment up synchronously, so any delayed work it posts is already
        // queued before the first assertion.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        assertNull(resumed)
        // Advances the paused main looper's clock by exactly the configured delay and runs every
        // task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(Result.success(true), resumed)
    }
}
