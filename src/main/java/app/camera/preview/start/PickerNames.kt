package app.camera.preview.start

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.storage.AppContextHolder
import com.chad.library.adapter.base.BaseQuickAdapter

/** The application, which the photo pickers' view models read their resources and media from. */
fun ViewModel.onEmptyState(): Application = AppContextHolder.application

/** Replaces the adapter's rows. */
fun <T> BaseQuickAdapter<T, *>.oooOooOO(list: Collection<T>?) = setList(list)

/** Sets the value on the main thread. */
fun <T> MutableLiveData<T>.o0OoO00O(value: T) {
    this.value = value
}
