/*
 * Drives a QQ cleanup card. registerObserver runs a deep junk scan in a coroutine, sums what the
 * scan reports, and decides from that total and from whether QQ is installed if the card should be
 * removed. It then writes styled text with the size into the card content and calls back.
 * cleanWithConfirm asks the user before navigating and starting the task, and buildCacheInfo
 * supplies the card's initial message.
 */
package app.cooling.card

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import com.android.client.app.R.drawable as AppResources
import app.cleaner.CleanTask
import app.common.router.Navigator
import app.common.util.SizeFormatter
import app.junk.executor.scan.ScanCoordinator as JunkExecutor
import app.message.CardLevel
import app.message.Message2
import app.storage.ScopeHelper
import app.sync.chain.ChainFactory
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as TextHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

/**
 * QQ加速
 */
class QQSpeedScene : CleanTask() {
    init {
        (400..700).random()
    }

    override fun getIconResId(): Int {
       return AppResources.ic_qq_function
    }

    /**
     * Keeps the superclass's menu ids and appends four more in this order.
     */
    override fun getMenuIds(): MutableList<Int> {
        val iconIds = super.getMenuIds()
        iconIds.addAll(listOf(1, 10, 16, 8))
        return iconIds
    }
     override fun registerObserver(callback: (() -> Unit)?){
        // Local total that the scan action adds to on each report; it is read only after scanning
        // returns.
        var clearSize = 0L
        ScopeHelper.launch {
            JunkExecutor.getInstance().scanning(
                ChainFactory.rubbishClean(deep = true),
                action = {
                    clearSize += it.timestamp
                }
            )

            // toDelete is only ever set to true here, never reset, so either condition below is
            // enough to drop the card.
            val isQQInstall = hasKnownApp(4)
            if (!isQQInstall){
                toDelete=true
            }
            // The threshold is 1000 * 1024 = 1,024,000; for example, a total of 900,000 marks the
            // card for deletion.
            if (clearSize <= 1000 * 1024) toDelete = true
            // The same formatted string is searched for in content, so it must appear there
            // unchanged for the highlight to apply.
            val sizeText = SizeFormatter.format(clearSize) + SizeFormatter.unit(clearSize)
            val info = cacheInfo
            val content = if (clearSize == 0L) {
                StringDecoder.decode(byteArrayOf(), 172)
            } else {
                val builder = StringBuilder()
                TextHelper.appendDecoded(byteArrayOf(), 21, builder, sizeText)
                TextHelper.appendDecodedAndBuild(byteArrayOf(), 53, builder)
            }
            val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 171))
            val spannable = SpannableString(content)
            // Highlight the size text: larger, colored and bold
            if (color != 0) {
                // If the size text is not found, the span block is skipped and the text stays
                // unstyled; flag 33 makes the spans exclusive at both ends.
                val start = content.indexOf(sizeText)
                if (start >= 0) {
                    val end = sizeText.length + start
                    spannable.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                    TextHelper.setColorSpan(color, spannable, start, sizeText.length + start, 33)
                    TextHelper.setStyleSpan(1, spannable, start, sizeText.length + start, 33)
                }
            }
            // The content is set before the callback, so the callback sees the updated card.
            info.content = spannable
            callback?.invoke()
        }
    }
    /**
     * Returns true at once, while the dialog answers later; navigation and startTask run only when
     * the user confirms.
     */
    override fun cleanWithConfirm(context: Context): Boolean {
        showConfirmDialog(context){
            if (it){
                Navigator.navigate(context, StringDecoder.decode(byteArrayOf(), 157), LaunchSource.CARD)
                startTask()
            }

        }
        return true
    }

    override fun buildCacheInfo(): Message2 {
        return Message2(7, StringDecoder.decode(byteArrayOf(), 142),
                    TextDecoder.decode(byteArrayOf(), 161),
                    TextDecoder.decode(byteArrayOf(), 140),
                     "",
                TextDecoder.decode(byteArrayOf(), 181), StringDecoder.decode(byteArrayOf(), 9), TextDecoder.decode(byteArrayOf(), 252), StringDecoder.decode(byteArrayOf(), 114),
                level = CardLevel.DEFAULT, isVisible = true)
    }
}
