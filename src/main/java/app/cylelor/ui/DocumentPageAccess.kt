package app.cylelor.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import app.analytics2.EventTracker
import app.clean.viewmodel.CleanStateModel
import app.core.di.BaseAppComponent
import app.media.model.DownloadItem
import app.selection.SelectionManager
import app.ui.cleanup.dialog.CleanupDialogFragment

/** The document page's view model, under the name its tab actions read it by. */
fun getViewModel(page: CleanupFragment): CleanStateModel = page.getViewModel()

/** The page type (2, 3 or 4) under the name the document page tracks it by. */
val CleanStateModel.mode: Int
    get() = count

/** The sort mode of the document lists, under the name the document page's tab sets it by. */
val CleanStateModel.modeSelection: MutableLiveData<Int>
    get() = countLiveData

fun MutableLiveData<Int>.select(mode: Int) {
    value = mode
}

fun MutableLiveData<Int>.getPremiumStatus(mode: Int) {
    value = mode
}

val EventTracker.instance: EventTracker
    get() = this

fun EventTracker.logEvent(event: String, value: String?) {
    trackClick(event, value)
}

val BaseAppComponent.context: Context
    get() = application

/** A document list for the sort modes [selectedIds]. */
fun DocumentSortFragment.Companion.newInstance(selectedIds: List<Int>, showHeaders: Boolean): DocumentSortFragment =
    newInstance(ArrayList(selectedIds), showHeaders)

/** Deletes a file of the document page, under the name its delete confirm calls. */
fun CleanupFragment.deleteFrom(item: DownloadItem): Boolean = delete(item)

val SelectionManager.selectionData: MutableLiveData<List<DownloadItem>>
    get() = selectedLiveData

/** The confirm dialog's maker, under the name the document page's delete button uses. */
val CleanupDialogFragment.Companion.FACTORY: CleanupDialogFragment.Companion
    get() = this

fun CleanupDialogFragment.Companion.create(params: CleanupDialogFragment.DialogParams): CleanupDialogFragment = newInstance(params)

/** Sorts the document page's lists by the first mode of the page that comes into view (largest first, newest first, or all types). */
class DocumentPageListener(private val host: CleanupFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val modes = when (position) {
            0 -> host.pageFactory.getPageSizes()
            1 -> host.pageFactory.getPageCounts()
            else -> listOf(0)
        }
        host.viewModel.settingsStore.update(modes[0])
    }
}

/** The document page under the name its audio and PNG type options hold. */
typealias PrefStore = CleanupFragment

fun CleanupFragment.Companion.getState(page: CleanupFragment): CleanStateModel = page.getViewModel()

fun CleanupFragment.Companion.getModel(page: CleanupFragment): CleanStateModel = page.getViewModel()

fun MutableLiveData<Int>.setLimit(mode: Int) {
    value = mode
}

fun MutableLiveData<Int>.put(mode: Int) {
    value = mode
}

/** The event tracker under the name the document page's delete button reports by. */
val app.bootstrap.EventDispatcher.INSTANCE: app.bootstrap.EventDispatcher
    get() = this
