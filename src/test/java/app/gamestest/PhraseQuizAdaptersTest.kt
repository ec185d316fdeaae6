/*
 * Tests the two phrase quiz adapters on horizontal lists that are laid out at a fixed 1080x400.
 * For PhraseAnswerAdapter, it checks the answer label, the count set during binding, and that a
 * tap passes the position and the very same Setting object to the listener. For PhraseAdapter, it
 * checks how each cell shows: an enabled cell shows its note, a disabled cell shows its label, and
 * a cell with an empty label hides its text. It also checks the score each cell holds after
 * binding.
 */
package app.gamestest

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chart.model.RangeLabel
import app.chart.model.Setting
import com.game.phrase.core.R
import game.phrase.adapter.PhraseAdapter
import game.phrase.adapter.PhraseAnswerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class PhraseQuizAdaptersTest {

    /**
     * AppCompat theme for the inflated item views.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    /**
     * Gives the list a parent and an exact measure and layout pass, so the adapter binds its rows
     * and getChildAt returns them; every test item has to fit in the 1080-pixel width.
     */
    private fun layOut(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        list.adapter = adapter
        FrameLayout(context).addView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 400)
        return list
    }

    @Test
    fun pickingAnAnswerReachesTheQuizAndCellsShowTheirState() {
        // the answer row: a tap hands the picked answer and its position to the quiz
        val answers = listOf(Setting(label = "A"), Setting(label = "B", enabled = true))
        val answerAdapter = PhraseAnswerAdapter(answers)
        var picked: Pair<Int, Setting?>? = null
        answerAdapter.itemClickListener = object : PhraseAnswerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, item: Setting?) {
                picked = position to item
            }
        }
        val answerList = layOut(answerAdapter)
        // Both answers fit in the width, so both are bound as children.
        assertEquals(2, answerList.childCount)
        val second = answerList.getChildAt(1)
        assertEquals("B", second.findViewById<TextView>(R.id.item_phrase_answer_tv).text.toString())
        // Binding set the second answer's count to 1.
        assertEquals(1, answers[1].count)
        second.performClick()
        assertEquals(1, picked!!.first)
        // assertSame checks that the listener receives the list's own object, not an equal copy.
        assertSame(answers[1], picked!!.second)

        // the phrase cells: a filled cell shows its note, an open cell its label, a blank cell nothing
        val cells = listOf(
            RangeLabel("x", enabled = true, note = "y"),
            RangeLabel("z"),
            RangeLabel("")
        )
        // All three cells are bound in one layout pass.
        val cellList = layOut(PhraseAdapter(cells))
        val texts = (0 until 3).map { cellList.getChildAt(it).findViewById<TextView>(R.id.item_phrase_tv) }
        assertEquals("y", texts[0].text.toString())
        assertEquals(View.VISIBLE, texts[0].visibility)
        assertEquals("z", texts[1].text.toString())
        assertEquals(View.GONE, texts[2].visibility)
        // After binding, each cell's score equals its position.
        assertEquals(listOf(0, 1, 2), cells.map { it.score })
    }
}
