package app.cooling.card

import app.apk.scan.LoggingPackageCacheLoader
import com.android.client.app.R.drawable as AppResources
import com.app.sceneslib.manager.scenes.config.CleanerConfig as CleanPrefs
import app.cleaner.CleanTask
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import app.feed.request.CoroutineUtils
import app.junk.executor.JunkExecutor
import app.junk.executor.scan.ScanCoordinator
import app.media.model.Playlist
import app.message.IntPair
import app.message.ItemGroup
import app.message.Message2
import app.message.NamedSuspendBlock
import app.message.RouteSpec
import app.storage.ScopeHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class UninstallCleanTask : CleanTask() {

    override fun registerObserver(callback: (() -> Unit)?) {
        ScopeHelper.launch {
            var info = Playlist()
            var totalSize = 0L
            var count = 0L
            ScanCoordinator.create().runScan(
                JunkExecutor(
                    JunkExecutor.Builder().apply {
                        setLimit(16)
                        setJunkGroups(ArrayList<LoggingPackageCacheLoader>().also {
                            it.add(
                                LoggingPackageCacheLoader()
                            )
                        })
                        filter = null
                    }
                )
            ) { info = it }

            info.entries?.let { entries ->
                for (entry in entries) {
                    val children = entry.children
                    val childCount = children?.size ?: 0
                    count += childCount.toLong()
                    totalSize += entry.timestamp
                }
            }

            // When the scan found nothing, show a random size and count instead
            getCacheInfo()
                .setDescription(
                    if (CleanPrefs.getInstance().isEnabled())
                        StringCodec.decode(byteArrayOf(), 235)
                    else formatSizeText(
                        if (totalSize == 0L) (10 * 1024 * 1024..15 * 1024 * 1024).random()
                            .toLong() else totalSize,
                        if (count == 0L) (400..700).random().toLong() else count
                    )
                )

            callback?.invoke()
        }
    }


    override fun getMenuIds(): MutableList<Int> {
        val ids: MutableList<Int> = super.getMenuIds()
        ids.addAll(
            listOf(
                1,
                10,
                16
            )
        )
        return ids
    }

    override fun getPageConfig(): ItemGroup? {
        val entries: MutableList<NamedSuspendBlock> =
            ArrayList<NamedSuspendBlock>()
        entries.add(
            NamedSuspendBlock(
                StringDecoder.decryptString(byteArrayOf(), 241),
                suspend {
                    ScanCoordinator.create().launchScan(
                        JunkExecutor(
                            JunkExecutor.Builder().apply {
                                setLimit(16)
                                setJunkGroups(
                                    ArrayList<LoggingPackageCacheLoader>().also {
                                        it.add(LoggingPackageCacheLoader())
                                    }
                                )
                                filter = null
                            }
                        )
                    ) { }
                    val loadDelay: Long = 700L
                    CoroutineUtils.delay(loadDelay)
                    true
                })
        )
        entries.add(
            NamedSuspendBlock(
                StringCodec.decode(byteArrayOf(), 43),
        suspend {
            val delay: Long = 700L
            CoroutineUtils.delay(delay)
            true
        }
            )
        )
        entries.add(
            NamedSuspendBlock(
                StringDecoder.decryptString(byteArrayOf(), 71),
        suspend {
            val delay: Long = 700L
            CoroutineUtils.delay(delay)
            true
        }
            )
        )
        return ItemGroup(StringDecoder.decryptString(byteArrayOf(), 149), "", entries)
    }

    override fun buildRangeConfig(): RouteSpec? {
        return RouteSpec(
            "",
            StringDecoder.decryptString(byteArrayOf(), 203),
            IntPair(0, 37),
            IntPair(37, 87),
            IntPair(87, 137)
        )
    }

    override fun getIconResId(): Int =
        AppResources.ic_residue_function

    override fun createCacheInfo(): Message2 {
        return Message2(
            8,
            StringDecoder.decryptString(byteArrayOf(), 245),
            StringCodec.decode(byteArrayOf(), 80),
            StringCodec.decode(byteArrayOf(), 227),
            "",
            StringCodec.decode(byteArrayOf(), 1),
            StringDecoder.decryptString(byteArrayOf(), 145),
            "",
            StringDecoder.decryptString(byteArrayOf(), 195),
            actionText = StringDecoder.decryptString(byteArrayOf(), 91),
            showGuide = true
        )
    }

    override fun needsPermission(): Boolean {
        return true
    }
}
