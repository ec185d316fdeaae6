/*
 * A cleanup popup that scans a cache loader, adds up each found item's timestamp value into
 * totalBytes, and offers to process those items. delayedCheck must run first: it fills items and
 * totalBytes, which shouldShowPopup, getTaskData and the two text builders all read. getTaskData
 * yields three named tasks run in order. Only the first does real work, submitting every scanned
 * item back to the loader and subtracting its value. The other two tasks only pause.
 */
package app.popup.cleanup

import android.graphics.Color
import android.text.SpannableString
import app.R
import app.apk.scan.SinglePackageCacheLoader
import app.data.model2.ItemGroup
import app.data.model2.NamedTask
import app.data.model2.ParseToken
import app.feed.request.CoroutineUtils
import app.media.model.MenuItem
import app.popup.PopupInfo
import app.sync.chain.JunkItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.util.format.SizeFormatter
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter

class RedPacketTipDialog : PopupInfo() {

    /**
     * Lazy initializer for cache, so the loader is built on the first access to cache rather than
     * when the dialog is constructed.
     */
    object TaskItemFactory : Function0<JunkItem> {

        override fun invoke(): JunkItem =
            SinglePackageCacheLoader(
                StringDecoder.decryptString(byteArrayOf(), 224),
                StringDecoder.decryptString(byteArrayOf(), 115)
            )
    }

    private val cache: JunkItem by lazy(TaskItemFactory)

    /**
     * Results of the latest scan, later read by the first task of getTaskData.
     */
    private val items = mutableListOf<MenuItem>()

    /**
     * Sum of the timestamp field of every scanned item. The first task lowers it again as it
     * submits items.
     */
    private var totalBytes = 0L

    companion object {
        // Runs the decoder once when the class is loaded
        init {
            TextDecoder.decode(byteArrayOf(), 144)
        }
    }

    /**
     * The summary and title are computed from totalBytes at call time, so before any scan they
     * show a total of zero.
     */
    override fun getPopupInfo(): ParseToken =
        ParseToken(
            1,
            StringDecoder.decryptString(byteArrayOf(), 255),
            StringDecoder.decryptString(byteArrayOf(), 28),
            "",
            StringDecoder.decryptString(byteArrayOf(), 62),
            buildSummary(),
            TextDecoder.decode(byteArrayOf(), 145),
            TextDecoder.decode(byteArrayOf(), 238),
            buildTitle(),
        ).apply {
            KEY_ID = 19
            tail = ""
        }

    /**
     * Clearing first keeps repeated checks from counting items twice. Any exception returns false
     * and leaves whatever the interrupted scan had already added.
     */
    override suspend fun delayedCheck(`package`: Any?): Boolean =
        try {
            items.clear()
            totalBytes = 0L
            cache.scan { item ->
                items.add(item)
                totalBytes += item.timestamp
            }
            // The stored token is refreshed so the shown size matches the new scan.
            parseToken.hint = buildSummary()
            parseToken.note = buildTitle()
            true
        } catch (e: Exception) {
            false
        }

    /**
     * 20971520 is 20 × 1024 × 1024, so the popup shows only above 20 MiB. A total of exactly 20
     * MiB does not qualify.
     */
    override fun shouldShowPopup(`package`: Any?): Boolean =
        totalBytes > 20971520L

    override fun getIcon(): Int =
        R.drawable.news_icon_pop_qq

    override fun getTaskData(): ItemGroup {
        val tasks = mutableListOf<NamedTask>()

        tasks.add(
            NamedTask(TextDecoder.decode(byteArrayOf(), 164)) {
                // Each submitted item's value is subtracted, so after the loop totalBytes has
                // dropped by the sum the scan added. The items list itself is not cleared.
                for (item in items) {
                    cache.submit(item)
                    totalBytes -= item.timestamp
                }
                // A fixed 700 ms pause before reporting success.
                CoroutineUtils.delay(700L)
                true
            }
        )

        tasks.add(
            NamedTask(StringDecoder.decryptString(byteArrayOf(), 16)) {
                CoroutineUtils.delay(700L)
                true
            }
        )

        tasks.add(
            NamedTask(TextDecoder.decode(byteArrayOf(), 187)) {
                CoroutineUtils.delay(700L)
                true
            }
        )

        return ItemGroup(TextDecoder.decode(byteArrayOf(), 107), "", tasks)
    }

    /**
     * Joins the formatted number and unit into one string, inserts it into the message template,
     * then highlights that string where it first appears.
     */
    private fun buildTitle(): CharSequence {
        val str = SizeFormatter.formatSize(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val sb = StringBuilder()
        MessageFormatter.appendTitle(byteArrayOf(), 170, sb, str)
        val text = MessageFormatter.extractText(byteArrayOf(), 148, sb)
        val color =
            Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 144))
        val keys = arrayOf<String?>(str)
        val spannable = SpannableString(text)
        // Colors and bolds the first match of each key
        if (color != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = text.indexOf(key)
                    // If the size string is not in the text, the text comes back unstyled.
                    if (start < 0) {
                        return spannable
                    }
                    MessageFormatter.applyColorSpan(color, spannable, start, key.length + start, 33)
                    MessageFormatter.applyStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }

    /**
     * Follows the same steps as buildTitle, with a different template and color.
     */
    private fun buildSummary(): CharSequence {
        val str = SizeFormatter.formatSize(totalBytes) + SizeFormatter.formatUnit(totalBytes)
        val sb = StringBuilder()
        MessageFormatter.appendText(byteArrayOf(), 106, sb, str)
        val text = MessageFormatter.toText(byteArrayOf(), 74, sb)
        val parsedColor =
            Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 79))
        val keys = arrayOf<String?>(str)
        val spannable = SpannableString(text)
        // Colors and bolds the first match of each key
        if (parsedColor != 0) {
            for (key in keys) {
                if (key != null) {
                    val start = text.indexOf(key)
                    if (start < 0) {
                        return spannable
                    }
                    MessageFormatter.applyColorSpan(parsedColor, spannable, start, key.length + start, 33)
                    MessageFormatter.applyStyleSpan(1, spannable, start, key.length + start, 33)
                }
            }
        }
        return spannable
    }
}
