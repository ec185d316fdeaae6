/*
 * Holds the phrase quiz page's views. Each is looked up by id from the root once, when the binding
 * is made, and the page then reads them as plain properties.
 */
package app.phrase.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.phrase.R
import app.ui.databinding.LayoutBinding
import lib.titlebar.TitleBar
import ui.toolbar.CommonHeaderToolbar

/** Binding of layout game_phrase_fragment_phrase: the phrase quiz page's header, counts, grid, answers, button and ad slot. */
class GamePhraseFragmentPhraseBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val layout: ViewGroup = root.findViewById(R.id.layout)
    /**
     * Its wallet shows the pool's amount, and the flying gold lands there.
     */
    val header: CommonHeaderToolbar = root.findViewById(R.id.header)
    val toolbar: TitleBar = root.findViewById(R.id.toolbar)
    val tvQuestionCount: TextView = root.findViewById(R.id.tv_question_count)
    val tvRemainingTimes: TextView = root.findViewById(R.id.tv_remaining_times)
    val tvChances: TextView = root.findViewById(R.id.tv_chances)
    val container: View = root.findViewById(R.id.container)
    /**
     * Gets a new PhraseAdapter of the question's cells each time the page's items change.
     */
    val optionList: RecyclerView = root.findViewById(R.id.option_list)
    /**
     * Gets the answer choices' adapter, whose clicks go to the fragment's item listener.
     */
    val answerList: RecyclerView = root.findViewById(R.id.answer_list)
    val actionButton: TextView = root.findViewById(R.id.action_button)
    val adContainer: FrameLayout = root.findViewById(R.id.ad_container)
    val overlay: FrameLayout = root.findViewById(R.id.overlay)
}
