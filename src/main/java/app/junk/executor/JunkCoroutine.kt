/*
 * On the main dispatcher, posts an IndexedEntry with code 107 that carries the given Playlist to
 * the executor's event bus, then writes a debug log line and an error report.
 */
package app.junk.executor

import android.util.Log
import app.bootstrap.EventDispatcher
import app.feed.request.CoroutineUtils
import app.media.model.IndexedEntry
import app.media.model.Playlist
import kotlinx.coroutines.Dispatchers as o0OO0O00
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class JunkCoroutine(private val service: JunkExecutor, private val batch: Playlist) {
    suspend fun execute() {
        CoroutineUtils.withContext(o0OO0O00.Main) {
            val indexedEntry = IndexedEntry(107)
            // The item is set before posting, so the posted entry already holds the batch.
            indexedEntry.item = batch
            service.eventBus.postValue(indexedEntry)
            Log.d(StringDecoder.decryptString(byteArrayOf(), 12), StringDecoder.decryptString(byteArrayOf(), 57))
            EventDispatcher.logError(StringDecoder.decryptString(byteArrayOf(), 88))
        }
    }
}
