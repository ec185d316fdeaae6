package app.junk.executor

import android.provider.DocumentsContract
import android.util.Log
import app.core.di.AppComponentHolder as BaseAppComponentHolder
import app.bootstrap.EventDispatcher
import app.media.model.DownloadItem
import app.media.model.DrawFeedPage
import app.media.model.IndexedEntry
import app.media.model.ItemClickListener
import app.media.model.MenuItem
import app.media.model.Playlist
import app.storage.ScopeHelper
import app.storage.StorageUtils
import app.sync.chain.JunkItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.lifecycle.MutableLiveData as oOOOO00
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 垃圾清理执行器
 *
 * 负责扫描和执行垃圾清理。
 * 扫描与清理的进度写入 [eventBus]。
 */
class JunkExecutor(builder: Builder) {

    // ── 配置 ──

    val limit: Int = builder.limit ?: 0
    val junkGroups: List<JunkItem>? = builder.junkGroups
    val filter: ((MenuItem) -> Boolean)? = builder.filter
    val pathsToIgnore: List<String>? = builder.pathsToIgnore
    private val callback: CleanCallback? = builder.callback

    // ── 事件总线 ──

   /**
     * 对外暴露的扫描/清理状态
     */
    val eventBus = oOOOO00<IndexedEntry?>()

    /** [eventBus] under the name the WeChat/QQ clean page observes it by. */
    val resultLiveData: oOOOO00<IndexedEntry?>
        get() = eventBus

    val running = AtomicBoolean(true)
    val scanning = AtomicBoolean(false)

    // ── 状态发布 ──

    private fun publishCleaning(extension: IndexedEntry) {
        extension.index = 101
        eventBus.postValue(extension)
        Log.d(StringDecoder.decode(byteArrayOf(), 137), TextDecoder.decode(byteArrayOf(), 157))
    }

    private fun publishDone(extension: IndexedEntry) {
        extension.index = 103
        eventBus.postValue(extension)
        Log.d(TextDecoder.decode(byteArrayOf(), 250), TextDecoder.decode(byteArrayOf(), 167))
       EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 89))
    }

    // ── 扫描 ──

    fun scan() {
        ScopeHelper.launch {
            withContext(Dispatchers.Default) {
                val ext = IndexedEntry()
                // 100：开始扫描
                ext.index = 100
                eventBus.postValue(ext)
                Log.d(TextDecoder.decode(byteArrayOf(), 187), TextDecoder.decode(byteArrayOf(), 115))
               EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 217))
                val p = Playlist(timestamp = 0L, entries = ArrayList())
                ext.item = p

                if (junkGroups.isNullOrEmpty()) {
                    Log.d(TextDecoder.decode(byteArrayOf(), 113), TextDecoder.decode(byteArrayOf(), 122))
                    publishDone(ext)
                    return@withContext
                }

                if (scanning.get()) {
                    publishDone(ext)
                    Log.d(StringDecoder.decode(byteArrayOf(), 45), StringDecoder.decode(byteArrayOf(), 52))
                    return@withContext
                }

                for (jg in junkGroups) {
                    if (running.get()) {
                        scanning.set(true)
                        // 每发现一组垃圾即汇总到 p 并发布进度
                        val itemClickListener = jg.scan { group ->
                            p.entries?.add(group)
                            p.timestamp += group.size
                            publishCleaning(ext)
                        }
                        if (itemClickListener) {
                            publishCleaning(ext)
                            delay(100)
                        }
                    }
                }

                // 102：扫描完成
                ext.index = 102
                eventBus.postValue(ext)
                Log.d(StringDecoder.decode(byteArrayOf(), 254), StringDecoder.decode(byteArrayOf(), 206))
                EventDispatcher.logError(TextDecoder.decode(byteArrayOf(), 3))
                scanning.set(false)
            }
        }
    }

    // ── 清理 ──

    suspend fun cleanInSuspend(
        removed: List<DownloadItem>,
        onProgress: DrawFeedPage<Int, DownloadItem>?,
        onDel: ((DownloadItem) -> Unit)?,
        delayMs: Long?
    ) {
        var removedSize = 0L
        val ext = eventBus.value
        val p = ext?.item

        var currentSize = ext?.item?.timestamp ?: 0L
        val removedItems = ArrayList<DownloadItem>()

        withContext(Dispatchers.Default) {
            if (p == null) return@withContext
            for (item in removed) {
                delayMs?.let { delay(it) }
                if (deleteItem(item)) {
                    val entries = p.entries ?: continue
                    for (itemClickListener in entries) {
                        val iterator = itemClickListener.children?.iterator() ?: continue
                        while (iterator.hasNext()) {
                            val children = iterator.next()
                            if (children.path == item.path) {
                                Log.d(
                                    StringDecoder.decode(byteArrayOf(), 228),
                                    TextDecoder.decode(byteArrayOf(), 195) + children.path
                                )
                                removedSize += item.fileSize
                                removedItems.add(item)
                                currentSize -= item.fileSize
                                ext?.item?.timestamp = currentSize
                                onDel?.invoke(item)
                                onProgress?.onProgress(1, item)
                                itemClickListener.size -= children.fileSize
                                iterator.remove()
                            }
                        }
                    }
                }
            }
        }

        withContext(Dispatchers.Main) {
            Log.d(TextDecoder.decode(byteArrayOf(), 59), TextDecoder.decode(byteArrayOf(), 163))
            ext?.let {
                // 105：清理完成
                it.index = 105
                eventBus.postValue(it)
            }
            onProgress?.onProgress(105, null)
            callback?.onCleaned(removedSize, removedItems)
        }
    }

    // ── 执行 ──

    suspend fun cleanGroup(itemClickListener: ItemClickListener<Int?, MenuItem, Playlist?>) {
        withContext(Dispatchers.Default) {
            itemClickListener.onItemEvent(null, null, null)
            Log.i(TAG, "cleanGroup: ${itemClickListener.javaClass.simpleName}")
        }
    }

    // ── 删除 ──

    fun deleteItem(item: DownloadItem): Boolean {
        if (pathsToIgnore?.any { item.path.startsWith(it) } == true) return false
        val uri = item.uri
        if (uri != null) {
            return try {
                DocumentsContract.deleteDocument(
                    BaseAppComponentHolder.baseAppComponent
                        .context().getContentResolver(), uri
                )
                true
            } catch (e: Exception) {
                false
            }
        }
        return StorageUtils.delete(item.path)
    }

    /** Scans every group once, reporting each category found (101) and the end (102) to [listener]. */
    suspend fun runScan(listener: ItemClickListener<Int, MenuItem, Playlist>?) = JunkScanCoroutine(this, listener).execute()

    /** Scans every group and deletes each child found at once, handing each deleted item to [block]. */
    suspend fun singleScan(block: (DownloadItem) -> Unit) = junkScanCoroutine2(this, block)

    /** Deletes [items] from the last scan's result; see [cleanInSuspend]. */
    suspend fun clean(items: List<DownloadItem>, onProgress: DrawFeedPage<Int, DownloadItem>?, onDel: ((DownloadItem) -> Unit)?) =
        JunkCleanCoroutine(this, items, onProgress, onDel).execute()

    // ── Builder ──

    class Builder {
        var limit: Int? = null

        var junkGroups: List<JunkItem>? = null

        var callback: CleanCallback? = null

        /** Paths under which found items are not deleted; null deletes them all. */
        var pathsToIgnore: List<String>? = null

        /** Which categories found a scan keeps; null keeps them all. */
        var filter: ((MenuItem) -> Boolean)? = null

        fun setLimit(limit: Int): Builder {
            this.limit = limit
            return this
        }

        fun setJunkGroups(clazz:List<JunkItem>): Builder {
            this.junkGroups = clazz
            return this
        }

        /** [junkGroups] and [callback] under the names the speed cards set. */
        var cacheLoaders: List<JunkItem>?
            get() = junkGroups
            set(value) { junkGroups = value }

        var listener: CleanCallback?
            get() = callback
            set(value) { callback = value }
    }

    interface CleanCallback {
        fun onCleaned(removedSize: Long, removedItems: List<DownloadItem>?)
    }

    companion object {
        const val DEFAULT_FLAG = 0

        private const val TAG = "JunkExecutor"

        init {
            TextDecoder.decode(byteArrayOf(), 175)
        }
    }
}
