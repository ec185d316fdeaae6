/*
 * Defines a cleaning task that adds menu ids, a three-step sequence of suspend blocks, progress
 * ranges, an icon and a result message. The first two steps each start a scan through the shared
 * ScanCoordinator and differ only in cache loader and limit. The third step only waits. The result
 * message styles one word inside its body text.
 */
package app.cooling.card

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.apk.scan.InstalledPackageCacheLoader
import app.apk.scan.LoggingPackageCacheLoader
import com.android.client.app.R.drawable as AppResources
import app.cleaner.CleanTask
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.junk.executor.JunkExecutor
import app.junk.executor.JunkExecutor.Builder as ExecutorConfig
import app.junk.executor.scan.ScanCoordinator
import app.message.IntPair
import app.message.ItemGroup
import app.message.Message2
import app.message.NamedSuspendBlock
import app.message.RouteSpec
import kotlinx.coroutines.delay
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 卡顿加速场景：依次执行两项扫描任务
 */
class PhotoIds : CleanTask() {

    /**
     * Appends 16, 10, 1 and 8, in that order, after whatever the base class returns, without
     * removing duplicates.
     */
    override fun getMenuIds(): MutableList<Int> {
        return super.getMenuIds().apply {
            addAll(
                listOf(
                    16,
                    10,
                    1,
                    8
                )
            )
        }
    }

    override fun getPageConfig(): ItemGroup {
        // Steps run in the order they are added here: scan with the logging loader, scan with the
        // installed-package loader, then a plain wait.
        val pages = mutableListOf<NamedSuspendBlock>()
        val page0 = NamedSuspendBlock(StringDecoder.decode(byteArrayOf(), 146), suspend {
                val coordinator = ScanCoordinator.getInstance()
                val config = ExecutorConfig()
                config.setLimit(16)
                config.cacheLoaders = arrayListOf(LoggingPackageCacheLoader())
                config.listener = null
                // The callback is empty and the listener is null, so nothing here observes the
                // scan; the step waits 700 ms and returns true whatever the scan does.
                coordinator.launchScan(JunkExecutor(config)) { }
                delay(700)
                true
            })
        pages.add(page0)
        val page1 = NamedSuspendBlock(TextDecoder.decode(byteArrayOf(), 0), suspend {
                val coordinator = ScanCoordinator.getInstance()
                val config = ExecutorConfig()
                // This scan uses a limit of 1 instead of 16 and loads from installed packages, but
                // otherwise matches the first step.
                config.setLimit(1)
                config.cacheLoaders = arrayListOf(InstalledPackageCacheLoader())
                config.listener = null
                coordinator.launchScan(JunkExecutor(config)) { }
                delay(700)
                true
            })
        pages.add(page1)
        val page2 = NamedSuspendBlock(TextDecoder.decode(byteArrayOf(), 31),
            suspend {
                // This step does no work of its own; it only adds a 700 ms pause before reporting
                // success.
                delay(700)
                true
            })
        pages.add(page2)

        return ItemGroup(TextDecoder.decode(byteArrayOf(), 89), "", pages)
    }

    override fun buildRangeConfig(): RouteSpec {
        // 三段进度区间：0-40、40-80、80-94
        return RouteSpec("", TextDecoder.decode(byteArrayOf(), 94), IntPair(0, 40), IntPair(40, 80), IntPair(80, 94))
    }

    override fun getIconResId(): Int {
        return AppResources.ic_slowoptimization_function
    }

    override fun createCacheInfo(): Message2 {
        val title = TextDecoder.decode(byteArrayOf(), 205)
        val subtitle = TextDecoder.decode(byteArrayOf(), 63)
        val mainBtn = TextDecoder.decode(byteArrayOf(), 106)
        val summary = TextDecoder.decode(byteArrayOf(), 22)
        val primaryLabel = StringDecoder.decode(byteArrayOf(), 100)
        val secondaryLabel = TextDecoder.decode(byteArrayOf(), 169)
        val tertiaryLabel = TextDecoder.decode(byteArrayOf(), 83)
        val _plainContent = StringDecoder.decode(byteArrayOf(), 194)
        val _highlightWord = StringDecoder.decode(byteArrayOf(), 244)
        // Color.parseColor throws IllegalArgumentException on an unrecognised colour string, which
        // would abort the whole method before the message is built.
        val _highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 187))

        // 直接使用SpannableString实现高亮效果
        val _processedMessage = SpannableString(_plainContent).apply {
            // A parsed value of 0, fully transparent black such as "#00000000", skips all styling
            // and leaves the text plain.
            if (_highlightColor != 0) {
                // Only the first match is styled. For content "abc def" and word "def", startIndex
                // is 4 and the spans cover 4 to 7. A missing word gives -1 and no spans.
                val startIndex = _plainContent.indexOf(_highlightWord)
                if (startIndex >= 0) {
                    // The three spans share one range: a 30 dip size (true selects dip units), the
                    // parsed colour, and StyleSpan(1), which is bold.
                    setSpan(AbsoluteSizeSpan(30, true), startIndex, startIndex + _highlightWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(ForegroundColorSpan(_highlightColor), startIndex, startIndex + _highlightWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(StyleSpan(1), startIndex, startIndex + _highlightWord.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }

        // Only the spanned text carries the highlight; the other decoded strings are passed
        // unstyled.
        return Message2(
            16,
            title,
            subtitle,
            mainBtn,
            "",
            summary,
            primaryLabel,
            secondaryLabel,
            tertiaryLabel,
            null,
            0,
            null,
            _processedMessage,
            false,
            false
        )
    }
}
