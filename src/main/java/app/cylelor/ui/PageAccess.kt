package app.cylelor.ui

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.analytics2.EventTracker
import app.clean.viewmodel.CleanStateModel
import app.media.model.DownloadItem
import app.media.model.MenuItem
import app.media.store.MediaStoreWriter
import app.selection.SelectionManager
import app.selection.model.MediaItem
import app.thirdparty.multitype.MultiTypeAdapter
import com.drakeet.multitype.ItemViewBinder
import ui.binding.BaseBindingFragment

/** A page's binding, under the name its observers and listeners call. */
fun <T : ViewDataBinding> BaseBindingFragment<T, *>.getBinding(): T = binding

/** The document list's adapter, under the name its expand callback and observers call. */
fun DocumentSortFragment.getAdapter(): MultiTypeAdapter = adapter

/** Hands the adapter a new list of rows. */
fun MultiTypeAdapter.updateItems(items: List<Any>) {
    this.items = items
}

/** Publishes [value] to the page's observers. */
fun <T> MutableLiveData<T>.load(value: T) {
    this.value = value
}

/** The media grid's adapter, under the name its expand callback calls. */
fun CyleLorFragment.getAdapter(): MultiTypeAdapter = adapter

/** The media grid page that its expand callback updates. */
val CyleLorFragment.fragment: CyleLorFragment
    get() = this

/** Registers [binder] for the rows of type [clazz]. */
fun <T> MultiTypeAdapter.put(clazz: Class<T>, binder: ItemViewBinder<T, *>) {
    register(clazz, binder)
}

/** The rows the adapter shows. */
fun MultiTypeAdapter.getCurrentList(): List<Any> = items

fun MultiTypeAdapter.setCurrentList(list: List<Any>) {
    items = list
}

fun MultiTypeAdapter.setItems(list: List<Any>) {
    items = list
}

/** The page type (2, 3 or 4) under the names the tab actions track it by. */
val CleanStateModel.cameraThread: Int
    get() = count

val CleanStateModel.tabs: Int
    get() = count

val CleanStateModel.cleanType: Int
    get() = count

/** The sort mode of the media grids, under the names the tab actions set it by. */
val CleanStateModel.settingsStore: MutableLiveData<Int>
    get() = countLiveData

val CleanStateModel.actionEvent: MutableLiveData<Int>
    get() = countLiveData

/** The group the pages show, under the names the delete step updates it by. */
val CleanStateModel.selectedGroup: MenuItem?
    get() = owner

val CleanStateModel.groupData: MutableLiveData<MenuItem>
    get() = itemsLiveData

fun <T> MutableLiveData<T>.update(value: T?) {
    setValue(value)
}

fun MutableLiveData<Int>.setMode(mode: Int) {
    value = mode
}

fun VideoCleanFragment.Companion.requireViewModel(host: VideoCleanFragment): CleanStateModel = host.requireViewModel()

/** The scope of the page's own work. */
fun Fragment.fragmentScope(): LifecycleCoroutineScope = lifecycleScope

/** Ends the video page's restore steps: the loading message goes. */
fun VideoCleanFragment.uiState() {
    dismissDialog()
}

/** Ends the video page's delete step once the deleted files have left the group. */
fun VideoCleanFragment.refreshList() {
    dismissDialog()
}

fun EventTracker.track(event: String, value: String?) {
    trackClick(event, value)
}

/** The files that are selected, under the name the delete step reads. */
val SelectionManager.allSelected: List<DownloadItem>
    get() = selectedItems

val DownloadItem.filePath: String?
    get() = path

/** The media entry of a file; a file with none stands for itself by its path. */
val DownloadItem.media: MediaItem?
    get() = category ?: MediaItem(path = path, size = fileSize)

/** Copies a file into the app's media folder and adds it to MediaStore, under the name the video page calls. */
fun MediaStoreWriter.insertImage(context: android.content.Context, sourcePath: String): Boolean = insertVideo(context, sourcePath)
