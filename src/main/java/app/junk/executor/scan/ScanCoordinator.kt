package app.junk.executor.scan

import app.junk.executor.JunkExecutor
import app.media.model.DrawFeedPage
import app.media.model.DownloadItem
import app.media.model.ItemClickListener
import app.media.model.MenuItem
import app.media.model.Playlist
import app.storage.ScopeHelper

/**
 * Dispatches scans to [JunkExecutor] instances and keeps track of the executors
 * that were started, keyed by [JunkExecutor.limit].
 */
class ScanCoordinator {

    companion object {
        @get:JvmName("instance")
        val instance: ScanCoordinator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ScanCoordinator() }
        fun getInstance(): ScanCoordinator {
            return instance
        }

        /** The coordinator under the name the uninstall-residue card asks for it by. */
        fun create(): ScanCoordinator = instance
    }

    // Executors that were started, keyed by their limit.
    val activeScans: MutableMap<Int, JunkExecutor> by lazy { LinkedHashMap<Int, JunkExecutor>() }

    /**
     * Starts the scan of the executor already registered under the same key,
     * or starts the given executor's scan and registers it.
     */
    fun register(executor: JunkExecutor) {
        val existing = activeScans[executor.limit]
        if (existing != null) {
            existing.scan()
        } else {
            executor.scan()
            activeScans[executor.limit] = executor
        }
    }

    /**
     * Launches cleaning of [list] on the executor registered under [type].
     * Does nothing if no executor is registered under that key.
     */
    fun cleanJunk(
        type: Int,
        list: List<DownloadItem>,
        cache: DrawFeedPage<Int, DownloadItem>? = null,
        block: ((DownloadItem) -> Unit)? = null,
    ) {
        val executor = activeScans[type] ?: return
        ScopeHelper.launch {
            executor.clean(list, cache, block)
        }
    }

    /**
     * Runs the scan of the executor already registered under the same key, or runs
     * the given executor's scan and registers the executor once it has finished.
     */
    suspend fun silentScan(
        executor: JunkExecutor,
        listener: ItemClickListener<Int, MenuItem, Playlist>? = null,
        block: (Playlist) -> Unit,
    ) {
        val existing = activeScans[executor.limit]
        if (existing != null) {
            existing.runScan(listener)
        } else {
            executor.runScan(listener)
            activeScans[executor.limit] = executor
        }
    }

    /**
     * Launches a single scan of the executor through [ScopeHelper] without registering it.
     */
    fun launchScan(executor: JunkExecutor, block: (DownloadItem) -> Unit) {
        ScopeHelper.launch {
            executor.singleScan(block)
        }
    }

    /** Runs the scan as [silentScan] does, handing [action] each category found; the speed cards call it so. */
    suspend fun scanning(executor: JunkExecutor, action: (MenuItem) -> Unit) =
        silentScan(executor, { state, item, _ -> if (state == 101 && item != null) action(item) }) {}

    suspend fun scanAll(executor: JunkExecutor, action: (MenuItem) -> Unit) = scanning(executor, action)

    /** Runs the scan as [silentScan] does and hands [block] the whole result once the scan ends. */
    suspend fun scanAndCollect(executor: JunkExecutor, block: (Playlist) -> Unit) =
        silentScan(executor, { state, _, result -> if (state == 102) block(result) }) {}

    /** [scanAndCollect] under the name the uninstall-residue card scans by. */
    suspend fun runScan(executor: JunkExecutor, block: (Playlist) -> Unit) = scanAndCollect(executor, block)

    /** The coordinator under the name the WeChat speed card asks for it by. */
    object TaskRunnerFactory {
        fun getInstance(): ScanCoordinator = instance
    }

    /** Cleans [list] on the executor registered under [type]; see [cleanJunk]. */
    fun dispatchItem(type: Int, list: List<DownloadItem>) = cleanJunk(type, list)

    /** [cleanJunk] under the name the QQ clean page's scene calls. */
    fun queryData(type: Int, list: List<DownloadItem>) = cleanJunk(type, list)
}
