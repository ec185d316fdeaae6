package app.notify.cover

import androidx.lifecycle.MutableLiveData
import app.media.model.ResultCallback
import app.notify.GuideView
import app.notify.adapter.DrawFeedPage
import app.store.model.MediaEntry
import app.torch.magnifier.TorchStateViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import ui.titlebar.TitleBar

// The names under which the notification cleaner's pages call the list adapter, its selection, the page's
// view model and a few library members.

/** The main-thread dispatcher, under the name the permission page re-checks on. */
val Dispatchers.oOooO00O: CoroutineDispatcher
    get() = Dispatchers.Main

/** Sets the live data's value (on the main thread). */
fun <T> MutableLiveData<T>.o0o0000o(value: T) {
    this.value = value
}

/** [o0o0000o] under the name the row callback calls it by. */
fun <T> MutableLiveData<T>.update(value: T) = o0o0000o(value)

fun TitleBar.showTitle(title: String) = setTitle(title)

/** The page's view model: whether every row is selected, and the signal that the selection changed. */
fun NotifyContentFragment.Companion.stateOf(fragment: NotifyContentFragment): TorchStateViewModel =
    fragment.getViewModel() as TorchStateViewModel

val TorchStateViewModel.allSelected: Boolean
    get() = torchOn

fun TorchStateViewModel.setAllSelected(selected: Boolean) = setTorchOn(selected)

/** Set when the selection changed: the page then works out its buttons again. */
val TorchStateViewModel.selectionSignal: MutableLiveData<Boolean>
    get() = torchOnState

val TorchStateViewModel.settingsStore: MutableLiveData<Boolean>
    get() = torchOnState

/** What the page runs once its loading animation is done. */
var NotifyContentFragment.clearCallback: ResultCallback<Boolean>?
    get() = cameraThread
    set(value) {
        cameraThread = value
    }

/** Hears the position of each row whose selection was toggled. */
var DrawFeedPage.resultCallback: (Int) -> Unit
    get() = onItemSelected
    set(value) {
        onItemSelected = value
    }

/** The rows, in list order. */
val DrawFeedPage.items: MutableList<MediaEntry>
    get() = data

/** A copy of the selected rows. */
fun DrawFeedPage.selectedItems(): List<MediaEntry> = selectedItems.toList()

fun DrawFeedPage.submit(entries: List<MediaEntry>) = setList(entries)

/** The selection of the rows. */
fun DrawFeedPage.onPause(): GuideView<MediaEntry> = guide

fun DrawFeedPage.refreshState(): GuideView<MediaEntry> = guide

/** The select-all button's step while not every row is selected: selects them all. */
fun DrawFeedPage.deselectAll() = refresh()

val <T> GuideView<T>.items: MutableList<T>
    get() = selected

val <T> GuideView<T>.store: GuideView.SelectionAdapter<T>
    get() = adapter

/** Shows the list again after its selection changed. */
fun GuideView.SelectionAdapter<*>.refresh() = onDataChanged()
