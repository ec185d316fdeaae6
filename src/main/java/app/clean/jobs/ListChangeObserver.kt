/*
 * Treats each emitted value as an IndexedEntry, rebinds the holder's empty-state helper, then
 * walks the entry's items. Type-1 items either show the empty view and log an error event, or
 * rebuild the presenter's list with one collapsed SettingsEntry per child quality. Other types go
 * to the presenter by type. Each type-1 item clears and refills the cleanPresenter's shared items
 * list.
 */
package app.clean.jobs

import androidx.lifecycle.Observer
import android.view.View
import app.config.SettingsEntry
import app.media.model.DownloadItem
import app.media.model.IndexedEntry
import app.analytics2.EventTracker
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ViewUtils

class ListChangeObserver<T>(
    val holder: TencentCleanFragment
) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        // The cast is unchecked, so a value that is not an IndexedEntry throws ClassCastException
        // here.
        val indexedEntry = value as IndexedEntry
        holder.emptyStateHelper.bindData(
            holder.emptyStateHelper.context,
            indexedEntry
        )

        indexedEntry.item?.entries?.forEach { item ->
            if (item.type != null && item.type == 1) {
                // Type 1: children are grouped by quality into expandable entries
                val sizeUpdate = SizeUpdateAction(this)
                val view = holder.cleanPresenter

                // The bucket comes from item.timestamp. For example, 500000 is below 1024000 and
                // gives SMALL, which takes the empty-view branch. 60000000 is not below 52428800
                // and gives LARGE.
                if (when {
                        item.timestamp < 1024000L -> BaseBinderMapper.SizeBucket.SMALL
                        item.timestamp < 52428800L -> BaseBinderMapper.SizeBucket.MEDIUM
                        else -> BaseBinderMapper.SizeBucket.LARGE
                    } == BaseBinderMapper.SizeBucket.SMALL
                ) {
                    val tag = StringDecoder.decryptString(byteArrayOf(), 36)
                    // sectionType picks the message logged with the tag. Values other than 2 and 4
                    // use the other decoder.
                    val errorMsg = when (view.sectionType) {
                        2 -> StringDecoder.decryptString(byteArrayOf(), 144)
                        4 -> StringDecoder.decryptString(byteArrayOf(), 163)
                        else -> TextDecoder.decode(byteArrayOf(), 4)
                    }
                    EventTracker.trackError(tag, errorMsg)

                    view.binding.itemsContainer.visibility = View.GONE
                    view.binding.emptyView.visibility = View.VISIBLE
                } else {
                    ViewUtils.setVisibility(byteArrayOf(), 204, view.binding.itemsContainer, 0)
                    view.binding.emptyView.visibility = View.GONE

                    // Clearing first keeps groups from earlier emissions or earlier type-1 items
                    // out of the list.
                    view.items.clear()
                    val grouped = item.children?.groupBy { it.quality }
                    grouped?.forEach { (itemType, segments) ->
                        var segName = when (itemType!!) {
                            1 -> view.metadata?.author
                            4 -> view.metadata?.keywords
                            else -> view.metadata?.description
                        }
                        // For example, children of 2000 and 3000 bytes give a segSize of 5000.
                        var segSize: Long = 0
                        val entryItems: MutableList<DownloadItem> = mutableListOf()
                        segments.forEach {
                            segSize += it.fileSize
                            entryItems.add(it)
                        }
                        val entry = SettingsEntry(
                            isExpanded = false,
                            entryName = segName ?: "",
                            entrySize = segSize,
                            entryItems = entryItems,
                            type = 1
                        )
                        view.items.add(entry)
                    }
                    // Submitting comes before the size callback and the full refresh, so both see
                    // the rebuilt list.
                    view.listPresenter.submit(view.items)
                    sizeUpdate.invoke(view.items)
                    view.listPresenter.notifyDataSetChanged()
                }
            } else {
                // Any other type is bound directly by the presenter
                val view = holder.cleanPresenter
                // A null type also lands in this branch and throws here.
                val itemType = item.type!!
                view.bindItemsOfType(itemType, item)
            }
        }
    }
}
