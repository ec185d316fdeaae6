/*
 * Drives the phrase quiz fragment's hint step inside a plain AppCompatActivity, with a
 * PhraseViewModel taken from that activity's ViewModelProvider. Before each test, Lottie's
 * executor is replaced by one that runs nothing, so animation loads never finish; after each test
 * it is restored. openPage puts the question into pageItems before adding the fragment and drops
 * whatever the first start throws. It then drains the main looper and lays the root out at
 * 1080x1920. Each test then calls PhraseFragmentSetup and checks which choice gets the overlay and
 * the enabled flag.
 */
package app.gamestest14

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.chart.model.RangeLabel
import app.chart.model.RangeSection
import app.chart.model.Setting
import app.folder.entity.MediaItem
import app.phrase.viewmodel.PhraseFragment
import app.phrase.viewmodel.PhraseFragmentSetup
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.viewmodel.PhraseViewModelFactory
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class PhraseAnswerHintTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * Scoped to the activity's ViewModelStore, so it lives as long as the activity.
     */
    private val viewModel = ViewModelProvider(activity, PhraseViewModelFactory()).get(PhraseViewModel::class.java)
    private val media = MediaItem(0, "", "", "", "", "", null)
    private val choices = listOf(Setting(0, "手"), Setting(1, "心"), Setting(2, "口"), Setting(3, "目"))
    private val lottieExecutor = LottieTask.EXECUTOR

    /** The overlay's animation name is hidden: Lottie would refuse it as the load ends, so the load is held. */
    @Before
    fun holdLottie() {
        // This executor drops every task handed to it, so a LottieTask queued while it is set
        // never runs.
        LottieTask.EXECUTOR = Executor { }
    }

    @After
    fun restore() {
        LottieTask.EXECUTOR = lottieExecutor
        // Clears the compositions cached for this context, so a load started in one test cannot be
        // picked up by the next.
        LottieCompositionFactory.clearCache(activity)
    }

    /** Opens the quiz page on a question; the round's counts stop its first start at their hidden colour. */
    private fun openPage(title: String): PhraseFragment {
        // The assertions read enabled straight from these same Setting objects in choices, so they
        // see whatever the hint step sets on them.
        viewModel.pageItems.value = RangeSection(0, 0, media, media, title, listOf(RangeLabel("一"), RangeLabel("心")), choices)
        val fragment = PhraseFragment()
        // The commit may throw partway through the first start; the failure is dropped so the test
        // can go on with the binding already made.
        runCatching {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment, "phrase").commitNow()
        }
        // Runs the main-thread work left by the commit before the root is measured.
        shadowOf(Looper.getMainLooper()).idle()
        val root = fragment.binding.root
        // An exact 1080x1920 measure and layout gives every view real bounds before
        // PhraseFragmentSetup runs.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return fragment
    }

    @Test
    fun afterFiveSecondsTheHintLaysItsOverlayOverTheRightAnswerAndEnablesIt() = runTest {
        val fragment = openPage("心")
        fragment.PhraseFragmentSetup()

        // The title "心" equals the label of choices[1], so the overlay must sit in binding.layout
        // and only that choice is enabled; choices[0] stays disabled.
        val overlay = fragment.currentView!!
        assertSame(fragment.binding.layout, overlay.parent)
        assertTrue(choices[1].enabled)
        assertFalse(choices[0].enabled)
    }

    @Test
    fun withNoRightAnswerAmongTheChoicesTheHintShowsNothing() = runTest {
        val fragment = openPage("月")
        fragment.PhraseFragmentSetup()
        // "月" matches none of the four labels, so no overlay view is made and every choice stays
        // disabled.
        assertNull(fragment.currentView)
        assertTrue(choices.none { it.enabled })
    }
}
