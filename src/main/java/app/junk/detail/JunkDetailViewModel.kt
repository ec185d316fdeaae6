package app.junk.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.media.model.DownloadItem
import app.message.DownloadInfo
import ui.binding.BaseViewModel

/** The junk detail page's groups, the rows they show and the size of the kinds of junk that are selected. */
class JunkDetailViewModel : BaseViewModel() {
    val groups = ArrayList<DownloadInfo>()

    /** The rows: each group, followed by its kinds of junk while the group is open. */
    val groupsLiveData = MutableLiveData<List<Any>>()

    val selectedSize = MutableLiveData<Long>()

    val cleanStarted = MutableLiveData<Boolean>()

    fun totalSize(items: List<DownloadItem>): Long = items.sumOf { it.fileSize }

    fun notifyGroupsChanged() {
        groupsLiveData.value = GroupRows(groups)
        selectedSize.value = groups.sumOf { group ->
            group.segments.orEmpty().filter { it.isSelected }.sumOf { it.item.size }
        }
    }

    /** The groups' rows as they stand: an opened or closed group shows in the next read without a new list. */
    private class GroupRows(private val groups: List<DownloadInfo>) : AbstractList<Any>() {
        private fun rows(): List<Any> = groups.flatMap { group ->
            if (group.resumable) listOf(group) + group.segments.orEmpty() else listOf(group)
        }

        override val size: Int
            get() = rows().size

        override fun get(index: Int): Any = rows()[index]
    }
}

class JunkDetailViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return JunkDetailViewModel() as T
    }
}
