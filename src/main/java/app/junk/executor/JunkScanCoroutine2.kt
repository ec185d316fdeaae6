package app.junk.executor

import android.util.Log
import app.media.model.DownloadItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the scan of every junk group on the IO dispatcher and passes each accepted child item to the callback
suspend fun junkScanCoroutine2(executor: JunkExecutor, callback: (DownloadItem) -> Unit) = withContext(Dispatchers.IO) {
    val thread = executor
    val jks = thread.junkGroups

    if (jks == null || jks.isEmpty()) {
        Log.d(StringCodec.decode(byteArrayOf(), 0xcf), StringDecoder.decode(byteArrayOf(), 0xd8))
        return@withContext
    }

    // A scan is already in progress
    if (thread.scanning.get()) {
        Log.d(StringDecoder.decode(byteArrayOf(), 0xa1), StringDecoder.decode(byteArrayOf(), 0xe8))
        return@withContext
    }

    for (jk in jks) {
        if (!thread.running.get()) {
            continue
        }
        thread.scanning.set(true)
        jk.scan { rm ->
            val children = rm?.children ?: return@scan
            for (i in children) {
                if (thread.deleteItem(i)) {
                    callback.invoke(i)
                }
            }
        }
    }
    thread.scanning.set(false)
}
