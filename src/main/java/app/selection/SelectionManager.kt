/*
 * Keeps one shared list of selected DownloadItems and publishes it through LiveData after every
 * change. Each edit method changes selectedItems and then sets selectedLiveData.value, so it must
 * be called on the main thread.
 */
package app.selection

import androidx.lifecycle.MutableLiveData
import app.media.model.DownloadItem

/**
 * 선택 항목 관리 클래스입니다.
 */
class SelectionManager {
    @JvmField
    val selectedItems: MutableList<DownloadItem> =
        ArrayList<DownloadItem>()

    @JvmField
    val selectedLiveData =
        MutableLiveData<List<DownloadItem>>()

    companion object {
        // The lazy value is created without synchronisation, so the first access must not happen
        // on two threads at once.
        @get:JvmName("instanceValue") val instance by lazy(LazyThreadSafetyMode.NONE) {
            SelectionManager()
        }

        fun getInstance(): SelectionManager {
            return instance
        }
    }

    /**
     * When group is true, the given items are removed and then added back at the end. Duplicates
     * in paramList are added only once. For example, with [a,b,c] selected and group true, passing
     * [a] gives [b,c,a].
     */
    fun setSelection(paramList: List<DownloadItem>, group: Boolean) {
        if (group) {
            selectedItems.removeAll(paramList)
        }
        for (item in paramList) {
            if (!selectedItems.contains(item)) {
                selectedItems.add(item)
            }
        }
        selectedLiveData.value = selectedItems
    }

    fun toggle(paramDownloadItem: DownloadItem) {
        if (!selectedItems.contains(paramDownloadItem)) {
            selectedItems.add(paramDownloadItem)
        } else {
            selectedItems.remove(paramDownloadItem)
        }
        selectedLiveData.value = selectedItems
    }

    fun deselect(paramDownloadItem: DownloadItem) {
        if (selectedItems.contains(paramDownloadItem)) {
            selectedItems.remove(paramDownloadItem)
        }
        selectedLiveData.value = selectedItems
    }

    fun clearSelection() {
        selectedItems.clear()
        selectedLiveData.value = selectedItems
    }
}
