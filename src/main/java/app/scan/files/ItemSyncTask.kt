package app.scan.files

import app.media.model.ResultCallback as EntryCallback
import app.core.di.holder.AppComponentHolder
import app.media.model.DownloadItem
import app.media.model.ItemSource
import app.media.model.MenuItem
import app.media.store.MediaStoreHelper
import app.sync.chain.junk.JunkItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class ItemSyncTask : JunkItem() {
    override fun verifyRecord(entry: MenuItem): Boolean {
        return true
    }

    override fun loadItems(callback: EntryCallback<MenuItem>): Boolean {
        val folderEntry = MenuItem(
            type = 2,
            name = TextDecoder.decode(byteArrayOf(), 195),
            idPath = TextDecoder.decode(byteArrayOf(), 29),
            metadata = null,
            source = ItemSource(
                group = TextDecoder.decode(byteArrayOf(), 70),
                modelType = TextDecoder.decode(byteArrayOf(), 144)
            )
        )
        val store = MediaStoreHelper()
        val imageList = store.queryItems(AppComponentHolder.baseAppComponent.context, StringDecoder.decode(byteArrayOf(), 123), 1, Int.MAX_VALUE)
        val downloadList = imageList.map { img ->
            val byteSize = img.size ?: 0L
            val pathVal = img.path ?: ""
            DownloadItem(
                status = 0,
                viewType = 1,
                category = TextDecoder.decode(byteArrayOf(), 62),
                categoryId = TextDecoder.decode(byteArrayOf(), 25),
                size = byteSize,
                timestamp = img.dateAdded,
                path = pathVal,
                image = img
            )
        }
        folderEntry.children = downloadList
        folderEntry.timestamp = imageList.sumOf { it.dateAdded }
        callback.accept(folderEntry)
        return true
    }
}
