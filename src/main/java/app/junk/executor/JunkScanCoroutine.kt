/*
 * Collects items from every junk group into one Playlist, reporting each kept item with code 101
 * and then code 102 once at the end. An IndexedEntry with code 106 wrapping the same playlist is
 * posted only if the event bus holds no value yet.
 */
package app.junk.executor

import android.util.Log
import app.media.model.IndexedEntry
import app.media.model.ItemClickListener
import app.media.model.MenuItem
import app.media.model.Playlist
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class JunkScanCoroutine(private val service: JunkExecutor, private val callback: ItemClickListener<Int, MenuItem, Playlist>?) {
    suspend fun execute() {
        val playlist = Playlist(timestamp = 0L, entries = ArrayList())
        val indexedEntry = IndexedEntry(106, playlist)
        val list = service.junkGroups
        // When there are no groups, it logs and returns before the 102 callback and before any
        // post.
        if (list == null || list.isEmpty()) {
            Log.d(TextDecoder.decode(byteArrayOf(), 234), StringDecoder.decryptString(byteArrayOf(), 161))
            return
        }
        for (junkItem in list) {
            // groups are skipped, not left, once the executor stops running
            if (service.running.get()) {
                junkItem.scan { item ->
                    val menuItem = item as MenuItem
                    // A null filter keeps every item, and only an explicit false drops one.
                    if (service.filter?.invoke(menuItem) == false) return@scan
                    playlist.entries?.let {
                        it.add(menuItem)
                    }
                    // timestamp adds up the sizes, so items of size 10 and 20 leave it at 30.
                    playlist.timestamp += menuItem.size
                    callback?.onItemEvent(101, menuItem, playlist)
                }
            }
        }
        callback?.onItemEvent(102, null, playlist)
        if (service.eventBus.value == null) {
            service.eventBus.postValue(indexedEntry)
        }
    }
}
