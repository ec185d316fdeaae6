/*
 * Supplies a cleaning card on top of CleanTask: construction measures external storage use once,
 * and the card's message is built around that percentage. The page config defines three named
 * suspend steps that share one running byte total. The first and third steps each launch a junk
 * scan on ScopeHelper, and both feed the same total. The middle step refreshes the description
 * from whatever has been summed so far. Every step waits one second and returns true without
 * waiting for its scan, so scans can finish and update the card after their step has ended.
 */
package app.cooling.card

import android.graphics.Color
import android.os.Environment
import android.os.StatFs
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import app.apk.scan.InstalledPackageCacheLoader
import app.apk.scan.ApkScanner as SpeedJunkLoader
import com.android.client.app.R.drawable as AppResources
import app.cleaner.CleanTask
import com.app.sceneslib.manager.scenes.config.CleanerConfig as ConnectionState
import app.feed.request.CoroutineUtils
import app.junk.executor.JunkExecutor
import app.junk.executor.scan.ScanCoordinator
import app.message.IntPair
import app.message.ItemGroup
import app.message.Message2
import app.message.NamedSuspendBlock
import app.message.RouteSpec
import app.network.data.NetworkData
import app.storage.ScopeHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.common.text.span.ViewHelper
import java.math.BigDecimal
import java.math.RoundingMode

class PhoneSpeedScenes : CleanTask() {

    /**
     * Set once in init, for example "75.0%"; createCacheInfo appends it to the content and
     * highlights it.
     */
    val usageText: String

    init {
        val externalStorageDirectory = Environment.getExternalStorageDirectory()
        val statFs = StatFs(externalStorageDirectory.path)
        // Counts are widened to Long and the size to Double so the products below cannot overflow
        // Int; with 1000 blocks, 250 free and any block size, the result is 75.0.
        val blockCount = statFs.blockCount.toLong()
        val availableBlocks = statFs.availableBlocks.toLong()
        val blockSize = statFs.blockSize.toDouble()
        // Used share of the external storage in percent, cut down to two decimals
        val d = (1 - blockSize * availableBlocks / (blockCount * blockSize)) * 100
        // A zero block count yields NaN, which the BigDecimal constructor rejects with
        // NumberFormatException.
        usageText = "${BigDecimal(d).setScale(2, RoundingMode.DOWN).toDouble()}%"
    }

    /**
     * Writes into the cached message; when connected a fixed string is used, otherwise
     * formatSizeText receives the total and a random value from 400 to 700 inclusive.
     */
    private fun updateDescription(totalSize: Long) {
        getCacheInfo().description =
            if (ConnectionState.getInstance().isConnected()) StringDecoder.decode(byteArrayOf(), 109)
            else formatSizeText(totalSize, (400L..700L).random())
    }

    /**
     * Appends four ids to whatever list the parent returns, and returns that same list.
     */
    override fun getMenuIds(): MutableList<Int> {
        val list = super.getMenuIds()
        list.addAll(listOf(1, 8, 10, 16))
        return list
    }

    override fun getPageConfig(): ItemGroup {
        NetworkData.getInstance().connectInfo.value
        // Captured by all three steps and the scan callbacks, so both scans add into one sum; each
        // getPageConfig call starts again from zero.
        var totalSize: Long = 0

        val list = arrayListOf<NamedSuspendBlock>()
        // Scans with InstalledPackageCacheLoader at limit 1, adds each result's fileSize, then
        // refreshes the description once launchScan returns.
        list.add(NamedSuspendBlock(TextDecoder.decode(byteArrayOf(), 236)) {
            ScopeHelper.launch {
                ScanCoordinator.getInstance()
                    .launchScan(
                        JunkExecutor(JunkExecutor.Builder().apply {
                            setLimit(1)
                            setJunkGroups(arrayListOf(InstalledPackageCacheLoader()))
                            pathsToIgnore = null
                        })
                    ) {
                        totalSize += it.fileSize
                    }
                updateDescription(totalSize)
            }

            CoroutineUtils.delay(1000)
            true
        })
        // Shows the total so far, which is zero if no scan has reported yet.
        list.add(NamedSuspendBlock(TextDecoder.decode(byteArrayOf(), 151)) {
            updateDescription(totalSize)
            CoroutineUtils.delay(1000)
            true
        })
        // Same pattern with SpeedJunkLoader at limit 8; its sizes land in the same total, so the
        // last refresh reflects both scans.
        list.add(NamedSuspendBlock(TextDecoder.decode(byteArrayOf(), 8)) {
            ScopeHelper.launch {
                ScanCoordinator.getInstance()
                    .launchScan(
                        JunkExecutor(JunkExecutor.Builder().apply {
                            setLimit(8)
                            setJunkGroups(arrayListOf(SpeedJunkLoader()))
                            pathsToIgnore = null
                        })
                    ) {
                        totalSize += it.fileSize
                    }
                updateDescription(totalSize)
            }
            CoroutineUtils.delay(1000)
            true
        })
        return ItemGroup(StringDecoder.decode(byteArrayOf(), 119), "", list)
    }

    override fun buildRangeConfig(): RouteSpec {
        // The two integer ranges meet at 60, running 0–60 and 60–117.
        return RouteSpec("", StringDecoder.decode(byteArrayOf(), 186), null, IntPair(0, 60), IntPair(60, 117))
    }

    override fun getIconResId(): Int {
        return AppResources.ic__mobilacceleration_function
    }

    override fun createCacheInfo(): Message2 {
        val title = StringDecoder.decode(byteArrayOf(), 101)
        val bottomMsg = TextDecoder.decode(byteArrayOf(), 221)
        val btnText = TextDecoder.decode(byteArrayOf(), 55)
        val okRemark = TextDecoder.decode(byteArrayOf(), 60)
        val topMsg = StringDecoder.decode(byteArrayOf(), 84)
        val bodyText = StringDecoder.decode(byteArrayOf(), 229)
        val labelText = StringDecoder.decode(byteArrayOf(), 203)
        val content = StringDecoder.decode(byteArrayOf(), 69) + usageText
        val sizeHighlighter = usageText
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 0))
        // Spans are applied to this copy of content, and the styled text becomes the message
        // description.
        val description = SpannableString(content)
        // Enlarge, colour and bold the usage figure inside the text
        if (highlightColor != 0) {
            // indexOf finds the first match; since usageText ends the content, it is found unless
            // the prefix already contains it.
            val start = content.indexOf(sizeHighlighter)
            if (start >= 0) {
                val end = sizeHighlighter.length + start
                // The true flag makes 30 a dip size; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // typed at either edge does not extend the span.
                description.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                ViewHelper.setForegroundColorSpan(highlightColor, description, start, sizeHighlighter.length + start, 33)
                ViewHelper.setStyleSpan(1, description, start, sizeHighlighter.length + start, 33)
            }
        }

        return Message2(
            uid = 1,
            title = title,
            bottomMsg = bottomMsg,
            btnText = btnText,
            okRemark = okRemark,
            topMsg = topMsg,
            bodyText = bodyText,
            buffLine = "",
            label = labelText,
            description = description,
            isAd = false,
        )
    }

}
