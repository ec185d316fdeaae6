/*
 * Gathers media-store records into one grouping entry and reports it through a callback, as a scan
 * step for a JunkItem. scan queries the store, wraps each record in a DownloadItem child, sums the
 * record sizes onto the parent and then calls the callback. clean accepts any entry and does
 * nothing with it.
 */
package app.scan.files

import app.media.model.ResultCallback as EntryCallback
import app.core.di.AppComponentHolder
import app.media.model.DownloadItem
import app.media.model.ItemSource
import app.media.model.MenuItem
import app.media.store.MediaStoreHelper
import app.sync.chain.JunkItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class ItemSyncTask : JunkItem() {
    /**
     * Returns success for every entry.
     */
    override fun clean(entry: MenuItem): Boolean {
        return true
    }

    override fun scan(callback: EntryCallback<MenuItem>): Boolean {
        val folderEntry = MenuItem(
            type = 2,
            name = TextDecoder.decode(byteArrayOf(), 195),
            packageName = TextDecoder.decode(byteArrayOf(), 29),
            icon = null,
            source = ItemSource(
                group = TextDecoder.decode(byteArrayOf(), 70),
                modelType = TextDecoder.decode(byteArrayOf(), 144)
            )
        )
        val store = MediaStoreHelper()
        val imageList = store.queryItems(AppComponentHolder.baseAppComponent.context(), StringDecoder.decode(byteArrayOf(), 123), 1, Int.MAX_VALUE)
        val downloadList = imageList.map { img ->
            val byteSize = img.size ?: 0L
            val pathVal = img.path ?: ""
            DownloadItem(
                status = 0,
                channels = 1,
                name = TextDecoder.decode(byteArrayOf(), 62),
                tag = TextDecoder.decode(byteArrayOf(), 25),
                fileSize = byteSize,
                duration = img.dateAdded,
                path = pathVal,
                category = img
            )
        }
        folderEntry.children = downloadList.toMutableList()
        // The parent size is the sum of the record sizes. For example, sizes 100, null and 250
        // give 350. An empty query gives 0 and no children.
        folderEntry.size = imageList.sumOf { it.size ?: 0L }
        // The callback runs exactly once per scan, even when the query returns nothing.
        callback.accept(folderEntry)
        return true
    }
}
