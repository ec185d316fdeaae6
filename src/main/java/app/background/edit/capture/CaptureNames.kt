package app.background.edit.capture

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import app.camera.image.ImageUtils
import app.folder.adapter.PhotoAdapter
import app.net.model.WallpaperItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer

/** Sets the value from the main thread, under the name the edit screen's helpers call it by. */
fun <T> MutableLiveData<T>.update(value: T?) {
    this.value = value
}

/** The first visible item's position, under the name the list's scroll listener reads it by. */
fun LinearLayoutManager.ooOoOO0O(): Int = findFirstVisibleItemPosition()

/** The last visible item's position, under the name the list's scroll listener reads it by. */
fun LinearLayoutManager.oO0Oo000(): Int = findLastVisibleItemPosition()

/** Moves the tab indicator to [position] (plus [offset] of the next tab), as the list scrolls. */
fun TabLayout.scrollToPage(position: Int, offset: Float, updateSelectedText: Boolean, updateIndicator: Boolean) =
    setScrollPosition(position, offset, updateSelectedText, updateIndicator)

/** Subscribes to a sheet's results with its three handlers. */
fun <T : Any> Observable<T>.configure(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): Disposable =
    subscribe(onNext, onError, onComplete)

/** Saves [bitmap] to the device's photo gallery; false when it could not be written. */
suspend fun ImageUtils.saveBitmap(context: Context, bitmap: Bitmap): Boolean = saveToGallery2(context, bitmap)

/** Shows [items] as the thumbnail list's rows. */
fun PhotoAdapter.setItems(items: List<WallpaperItem>) = setList(items)

/** A background's picture address and name, as the edit screen's list hands them to its model. */
fun WallpaperItem.folderPath(): String = url.orEmpty()

fun WallpaperItem.folderName(): String = name.orEmpty()
