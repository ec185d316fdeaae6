package app.phrase.viewmodel

import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.chart.model.Pair
import app.chart.model.RangeLabel
import app.chart.model.RangeSection
import app.chart.model.RangeStats
import app.chart.model.Setting
import app.chart.model.TimedPosition
import app.client.core.phrase.model.PhraseData
import app.model.slider.result.ValueSlider
import app.phrase.ui.base.BaseLazyFragment
import game.phrase.adapter.PhraseAdapter
import kotlinx.coroutines.CoroutineScope
import ui.toolbar.CommonHeaderToolbar

/** The page's binding, under the name the phrase page reads it by. */
fun <T : ViewDataBinding> BaseLazyFragment<T>.presenter(): T = binding

fun <T> LiveData<T>.current(): T? = value

fun <T> MutableLiveData<T>.add(value: T) {
    this.value = value
}

/** The page's view model under the name the delayed answer hint ([PhraseFragmentSetup]) reads it by. */
fun PhraseFragment.getViewModel(): PhraseViewModel = viewModel

/** The answer that fills the question's blank: [PhraseViewModel.findPageEntry]. */
fun PhraseViewModel.currentSetting(): Setting? = findPageEntry()

/** The grid cell that was just filled in. */
val PhraseViewModel.adapterState: MutableLiveData<RangeLabel>
    get() = sectionItems

fun PhraseViewModel.showMessage(message: String) = showToast(message)

/** One award's amount from the pool. */
fun ValueSlider.stepCalc(): Float = ValueSlider.computeStep(this, false, 1)

/** The blank's row in the four-column grid: the first blank cell with no answer in it yet. */
val RangeSection.stamp: Int
    get() = items.indexOfFirst { it.enabled && it.note.isNullOrEmpty() } / 4

/** The blank's column in the four-column grid. */
val RangeSection.anchor: Int
    get() = items.indexOfFirst { it.enabled && it.note.isNullOrEmpty() } % 4

/** The round's answer counts. */
val PhraseData.answerStats: TimedPosition
    get() = stamp

/** The questions answered. */
val TimedPosition.count: Int
    get() = major

/** The round's wrong answers, which the chances are counted from. */
var RangeStats.title: Int
    get() = errors
    set(value) {
        errors = value
    }

/** The character grid's adapter. */
val PhraseFragment.currentEntry: PhraseAdapter?
    get() = phraseAdapter

/** Where the flying gold lands: the header's wallet. */
fun CommonHeaderToolbar.targetView(): View = walletView

fun LocalBroadcastManager.oOoOO000(intent: Intent): Boolean = sendBroadcast(intent)

/** Picks [language] as the answer for the blank [phrase]: [toggleFavorite]. */
fun PhraseFavoriteCoroutine(
    viewModel: PhraseViewModel,
    phrase: RangeLabel,
    language: Setting,
    activity: FragmentActivity
): suspend CoroutineScope.() -> Unit = { toggleFavorite(viewModel, phrase, language, activity) }

/** Saves the round [onceData]: [saveItem]. */
fun SaveItemLambda(viewModel: PhraseViewModel, onceData: Pair): suspend CoroutineScope.() -> Unit = { viewModel.saveItem(onceData) }
