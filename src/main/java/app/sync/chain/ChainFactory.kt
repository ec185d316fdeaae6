/*
 * Assembles JunkExecutor instances from ordered lists of JunkItem scanners. Each builder method
 * collects its scanners into a list and picks a limit from the fast flag. It then configures a
 * JunkExecutor.Builder with that limit, the list and an optional callback. The shorter-named entry
 * points only forward to these two builders with fixed arguments.
 */
package app.sync.chain

import app.junk.executor.JunkExecutor
import app.apk.scan.SinglePackageCacheLoader
import app.scan.files.StorageScanner as DocumentFileLister
import app.scan.files.FileScanner
import app.scan.files.ItemSyncTask
import app.scan.files.LocalSource
import app.scan.files.RemoteSource
import app.scan.files.StorageScanner
import app.sync.chain.JunkItem

object ChainFactory {

    fun createFullExecutor(callback: JunkExecutor.CleanCallback? = null, fast: Boolean = false): JunkExecutor {
        val items = mutableListOf<JunkItem>()
        // fast selects 32 instead of 2; createChain leaves fast false and so gets 2.
        val limit = if (fast) 32 else 2
        val finalItems = mutableListOf<JunkItem>().apply {
            firstLoader()
            // The list order is the order handed to setJunkGroups: the loader from firstLoader,
            // then RemoteSource, ItemSyncTask and StorageScanner.
            add(firstLoader())
            add(RemoteSource())
            add(ItemSyncTask())
            add(StorageScanner())
        }
        items.addAll(finalItems)
        return JunkExecutor(JunkExecutor.Builder().apply {
            setLimit(limit)
            setJunkGroups(items)
            this.callback = callback
        })
    }

    fun createFastExecutor(callback: JunkExecutor.CleanCallback? = null, fast: Boolean = false): JunkExecutor {
        val items = mutableListOf<JunkItem>()
        // The limit is 64 when fast, otherwise 4, which is what createFor gets.
        val limit = if (fast) 64 else 4
        val finalItems = mutableListOf<JunkItem>().apply {
            firstLoader()
            add(secondLoader())
            // DocumentFileLister is an import alias of StorageScanner, so this adds the same
            // scanner class that createFullExecutor uses.
            add(DocumentFileLister())
            add(LocalSource())
            add(FileScanner())
        }
        items.addAll(finalItems)
        return JunkExecutor(JunkExecutor.Builder().apply {
            setLimit(limit)
            setJunkGroups(items)
            this.callback = callback
        })
    }

    /** [createFullExecutor] (the WeChat groups, key 2) under the name the WeChat speed card calls. */
    fun create(enableLoop: Boolean = false): JunkExecutor = createFullExecutor(fast = enableLoop)

    /** [createFastExecutor] (the QQ groups, key 4) under the name the QQ speed card calls. */
    fun rubbishClean(deep: Boolean = false): JunkExecutor = createFastExecutor(fast = deep)

    /** [createFullExecutor] (WeChat) and [createFastExecutor] (QQ) under the names the WeChat/QQ clean page calls. */
    fun createChain(callback: JunkExecutor.CleanCallback? = null): JunkExecutor = createFullExecutor(callback)

    fun createFor(callback: JunkExecutor.CleanCallback? = null): JunkExecutor = createFastExecutor(callback)

    /**
     * A new SinglePackageCacheLoader is built on every call, so each executor gets its own
     * instance.
     */
    fun firstLoader(): JunkItem {
        val s = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 148)
        val instance = SinglePackageCacheLoader(
            s,
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 209)
        )
        return instance
    }

    /**
     * Built the same way as firstLoader but with a different pair of strings; createFastExecutor
     * puts it first in its list.
     */
    fun secondLoader(): JunkItem =
        SinglePackageCacheLoader(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 224),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 115)
        )
}
