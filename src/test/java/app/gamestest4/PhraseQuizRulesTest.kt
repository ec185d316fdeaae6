/*
 * Exercises the phrase quiz's answer rules through toggleFavorite, which takes a blank, a chosen
 * Setting, the view model and the activity. The view model comes straight from the factory, and
 * its phraseItems anchor keeps the page and hit counts. A match adds a page and a hit and shows
 * AwardDialogFragment. A mismatch adds a page only and shows PhraseWrongTipsDialogFragment. A
 * repeat on the same blank is refused with a single toast. A separate test samples the weighted
 * reward range 2000 times.
 */
package app.gamestest4

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.award.dialog.AwardDialogFragment
import app.award.dialog.PhraseWrongTipsDialogFragment
import app.chart.dialog.RangePickerDialog
import app.chart.model.RangeLabel
import app.chart.model.Setting
import app.phrase.viewmodel.PhraseViewModel
import app.phrase.viewmodel.PhraseViewModelFactory
import app.phrase.viewmodel.toggleFavorite
import com.android.client.app.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhraseQuizRulesTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Made by the factory directly, outside any ViewModelStore.
     */
    private val viewModel = PhraseViewModelFactory().create(PhraseViewModel::class.java)

    private fun answer(blank: String, choice: String) {
        // runBlocking waits for the suspending call to finish; idle then runs the fragment
        // transactions and toasts it posted.
        runBlocking { toggleFavorite(viewModel, RangeLabel(blank), Setting(label = choice), activity) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRightAnswerScoresAndItsAwardMovesTheQuizOn() {
        // isEditMode is set before the right answer; once the award is closed, modeState and
        // clickCount are both expected to be 1.
        viewModel.isEditMode = true
        answer("山", "山")

        val round = viewModel.phraseItems.value!!
        assertEquals(1, round.anchor.page)
        assertEquals(1, round.anchor.hits)
        val award = activity.supportFragmentManager.fragments.single() as AwardDialogFragment
        // The shown value must be digits, a dot and exactly two decimals, such as 12.34.
        assertTrue(award.requireView().findViewById<TextView>(R.id.award_value).text.matches(Regex("\\d+\\.\\d\\d")))

        award.requireView().findViewById<android.view.View>(R.id.award_close).performClick()
        // Advances the clock 300 ms so work that the close posts with a delay inside that window
        // runs before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(1, viewModel.modeState.value)
        assertEquals(1, viewModel.clickCount.value)
    }

    @Test
    fun aWrongAnswerShowsItsTipAndScoresNothing() {
        answer("山", "水")

        val round = viewModel.phraseItems.value!!
        assertEquals(1, round.anchor.page)
        assertEquals(0, round.anchor.hits)
        assertTrue(activity.supportFragmentManager.fragments.single() is PhraseWrongTipsDialogFragment)
    }

    @Test
    fun aBlankAnsweredAlreadyIsRefusedWithAToast() {
        answer("山", "水")
        // Answering the same blank again leaves page at 1, shows one toast and does not finish the
        // quiz.
        answer("山", "山")

        assertEquals(1, viewModel.phraseItems.value!!.anchor.page)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(false, viewModel.finished)
    }

    @Test
    fun theQuestionsStayUnloadedWhileTheDatabaseNameIsHidden() {
        // With no question data loaded, pageItems stays null and uiState ends as an ErrorState.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, viewModel.pageItems.value)
        assertTrue(viewModel.uiState.value is app.ui.base.ErrorState)
    }

    @Test
    fun theRewardRangeIsDrawnByItsWeight() {
        // groupingBy with eachCount tallies how often each IntRange came up across the 2000 draws.
        val draws = List(2000) { RangePickerDialog().createWeightedRanges().value }.groupingBy { it }.eachCount()

        assertEquals(setOf(20..50, 30..70, 150..200), draws.keys)
        // All draws add up to 2000, so 20..50 beating the other two together means it won more
        // than 1000 of them.
        assertTrue(draws.getValue(20..50) > draws.getValue(150..200) + draws.getValue(30..70))
    }
}
