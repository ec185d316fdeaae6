/*
 * Tests the phrase quiz page and the flying-coin helper. The view model is taken from the
 * activity's provider, so values set in a test are what the page reads. openPage expects adding
 * PhraseFragment to throw, then idles the looper and returns the fragment with its binding in
 * place. The first test sets a question, checks the 4-column grid, picks an answer, and checks the
 * filled cell, the round's counters and the award dialog. The other tests check that the back
 * button finishes the activity and that a flying coin reports start, progress up to 1 and end
 * without leaving extra views in its overlay.
 */
package app.gamestest13

import android.os.Looper
import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.chart.model.RangeLabel
import app.chart.model.RangeSection
import app.chart.model.Setting
import app.folder.entity.MediaItem
import app.phrase.viewmodel.PhraseFragment
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.viewmodel.PhraseViewModelFactory
import app.util.FlyAnimationHelper
import app.util.FlyAnimationStarter
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PhraseQuizPageTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Taken from the activity's ViewModelStore; the test sets pageItems on this instance before
     * the page opens and later reads phraseItems from it.
     */
    private val viewModel = ViewModelProvider(activity, PhraseViewModelFactory()).get(PhraseViewModel::class.java)

    /** Adds the page to the activity's content as the phrase activity does; the round's counts stop it at their hidden colour. */
    private fun openPage(): PhraseFragment {
        val fragment = PhraseFragment()
        // commitNow is expected to throw, yet the fragment's binding is already set, and the tests
        // go on to use it.
        assertThrows(RuntimeException::class.java) {
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, fragment.javaClass.simpleName).commitNow()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return fragment
    }

    private fun layOut(fragment: PhraseFragment) {
        // The root is measured and laid out at an exact 1080x1920, so both the grid and the answer
        // list bind their rows.
        val root = fragment.binding.root
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    @Test
    fun aQuestionShowsItsGridAndAPickedAnswerScoresTheRound() {
        // A MediaItem built from zeros, empty strings and null, used for both media arguments.
        val media = MediaItem(0, "", "", "", "", "", null)
        // Only the second cell is enabled; it is the blank that the picked answer fills.
        val cells = listOf(RangeLabel("一"), RangeLabel("心", enabled = true), RangeLabel("一"), RangeLabel("意"))
        val choices = listOf(Setting(label = "手"), Setting(label = "心"), Setting(label = "口"), Setting(label = "目"))
        // "心" is the answer, and it matches the second choice.
        viewModel.pageItems.value = RangeSection(0, 0, media, media, "心", cells, choices)

        val fragment = openPage()
        layOut(fragment)
        val grid = fragment.binding.optionList
        // The grid has 4 columns, one for each of the 4 cells.
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(4, grid.childCount)
        assertEquals("一", grid.getChildAt(0).findViewById<TextView>(R.id.item_phrase_tv).text.toString())
        // The blank cell has no note yet, so its text is hidden.
        assertEquals(View.GONE, grid.getChildAt(1).findViewById<TextView>(R.id.item_phrase_tv).visibility)

        // the counts' colour is hidden, so the page stopped before it observed its filled cells:
        // the pick fills the blank's cell, scores the round and opens its award
        fragment.binding.answerList.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The picked label was copied into the blank cell's note.
        assertEquals("心", cells[1].note)
        val round = viewModel.phraseItems.value!!
        // The round moves to page 1 with one hit.
        assertEquals(1, round.anchor.page)
        assertEquals(1, round.anchor.hits)
        // The award dialog is the last fragment added to the activity.
        assertEquals("AwardDialogFragment", activity.supportFragmentManager.fragments.last().javaClass.simpleName)
    }

    @Test
    fun theTitleBarsBackButtonClosesThePage() {
        val fragment = openPage()
        fragment.binding.toolbar.backButton.performClick()
        // The back button finishes the hosting activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFlyingCoinReportsItsStartProgressAndEndToItsCaller() {
        val overlay = FrameLayout(activity)
        activity.setContentView(overlay)
        // Two 20x20 views in the overlay serve as the coin's start and end points.
        val from = View(activity).also { overlay.addView(it, 20, 20) }
        val to = View(activity).also { overlay.addView(it, 20, 20) }
        val reports = mutableListOf<String>()
        val progresses = mutableListOf<Float>()

        FlyAnimationStarter.start(overlay, from, to, 1, object : FlyAnimationHelper.FlyAnimationCallback {
            override fun update(progress: Float) { progresses += progress }
            override fun onAnimationStart(animator: Animator) { reports += "start" }
            override fun onAnimationEnd(animator: Animator) { reports += "end" }
        })
        // Two seconds on the looper clock is enough for the animation to start and finish.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

        assertEquals(listOf("start", "end"), reports)
        // The last progress reported is exactly 1.
        assertEquals(1f, progresses.last())
        // Only the two endpoint views remain in the overlay after the coin lands.
        assertEquals(2, overlay.childCount)
    }
}
