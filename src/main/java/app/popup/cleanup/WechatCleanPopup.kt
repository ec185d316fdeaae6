/*
 * Builds a cleanup popup that collects junk items through a lazily created cleaner, sums their
 * counts into totalSize and shows that total in a highlighted title and summary. collectJunk fills
 * items and totalSize, then rebuilds both texts. createPopupInfo also reads the current totalSize,
 * so the popup shows a real total only after a collection has run. The first cleanup task passes
 * each collected item to the same cleaner and lowers totalSize. The other two tasks only pause and
 * report success.
 */
package app.popup.cleanup

import android.graphics.Color
import android.text.SpannableString
import app.media.model.MenuItem as JunkItem
import app.popup.PopupInfo
import app.sync.chain.JunkItem as JunkCleaner
import app.apk.scan.SinglePackageCacheLoader as CleanerLazy
import app.popup.R
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as SpanUtils
import app.data.model2.ItemGroup
import app.data.model2.NamedTask
import app.data.model2.ParseToken
import app.util.format.SizeFormatter
import kotlinx.coroutines.delay

class WechatCleanPopup : PopupInfo() {

    /**
     * The cleaner is built on its first use, in collectJunk or in the first cleanup task. Both of
     * them then share this one instance.
     */
    val cleanerLazy: Lazy<JunkCleaner> = lazy {
        CleanerLazy(
            StringCipher.decrypt(byteArrayOf(), 148),
            StringDecoder.decode(byteArrayOf(), 209)
        )
    }

    /**
     * This is the sum of item.count over items. It is set by collectJunk, lowered by the cleanup
     * task, and read by both text builders and by isOverLimit.
     */
    var totalSize: Long = 0
    val items = mutableListOf<JunkItem>()

    override fun getTaskData(): ItemGroup = ItemGroup(
        StringCipher.decrypt(byteArrayOf(), 217), "",
            mutableListOf(
                NamedTask(StringDecoder.decode(byteArrayOf(), 190)) {
                    // Items are cleaned in list order, and each one's count is subtracted as it
                    // goes. With counts 5 and 3 and a total of 8, the total drops to 3 and then to
                    // 0.
                    items.forEach { item ->
                        cleanerLazy.value.clean(item)
                        totalSize -= item.count
                    }
                    // The pause is the same 700 ms as in the other two tasks, so each of the three
                    // steps takes at least that long.
                    delay(700L)
                    true
                },
                NamedTask(StringCipher.decrypt(byteArrayOf(), 200)) { delay(700L); true },
                NamedTask(StringDecoder.decode(byteArrayOf(), 25)) { delay(700L); true },
            )
    )

    /**
     * The title and summary are built from totalSize at call time. If no collection has run yet,
     * both texts show the total as zero.
     */
    override fun createPopupInfo() =
        ParseToken(
            1,
            StringCipher.decrypt(byteArrayOf(), 220),
            StringDecoder.decode(byteArrayOf(), 233), "",
            StringDecoder.decode(byteArrayOf(), 98), buildTitle(),
            StringCipher.decrypt(byteArrayOf(), 91),
            StringCipher.decrypt(byteArrayOf(), 75), buildSummary()
        ).apply {
            index = 11
            setHint("")
        }

    fun buildTitle(): CharSequence {
        // The value and the unit are joined with no separator. The text builders search for this
        // exact string to find where to highlight.
        val size = SizeFormatter.formatValue(totalSize) + SizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        SpanUtils.appendTitle(byteArrayOf(), 136, builder, size)
        val title = SpanUtils.appendAndBuild(byteArrayOf(), 111, builder)
        val hl = Color.parseColor(StringDecoder.decode(byteArrayOf(), 125))
        val keys = arrayOf<String?>(size)
        val text = SpannableString(title)
        // If the parsed color is 0, the title comes back as plain text with no spans.
        if (hl != 0) {
            keys.forEach {
                if (it != null) {
                    val index = title.indexOf(it)
                    // This return is non-local and leaves buildTitle itself. If the size string is
                    // not found in the built title, the text is returned without highlighting.
                    if (index < 0) return text
                    SpanUtils.setColorSpan(hl, text, index, index + it.length, 33)
                    SpanUtils.setStyleSpan(1, text, index, index + it.length, 33)
                }
            }
        }
        return text
    }

    /**
     * This works the same way as buildTitle, but it uses the summary's own template and highlight
     * color.
     */
    fun buildSummary(): CharSequence {
        val size = SizeFormatter.formatValue(totalSize) + SizeFormatter.formatUnit(totalSize)
        val builder = StringBuilder()
        SpanUtils.appendSummary(byteArrayOf(), 47, builder, size)
        val msg = SpanUtils.appendAndBuild(byteArrayOf(), 81, builder)
        val hl = Color.parseColor(StringDecoder.decode(byteArrayOf(), 142))
        val keys = arrayOf<String?>(size)
        val text = SpannableString(msg)
        if (hl != 0) {
            keys.forEach {
                if (it != null) {
                    val index = msg.indexOf(it)
                    if (index < 0) return text
                    SpanUtils.setColorSpan(hl, text, index, index + it.length, 33)
                    SpanUtils.setStyleSpan(1, text, index, index + it.length, 33)
                }
            }
        }
        return text
    }

    // Collects the junk items, sums their sizes and refreshes the popup texts
    override suspend fun collectJunk(`object`: Any?): Boolean {
        try {
            // The list and the total are reset before the callback runs, so a repeated collection
            // does not add the same items twice.
            items.clear()
            totalSize = 0L
            cleanerLazy.value.callback {
                items.add(it); totalSize += it.count
            }
            // Both texts are rebuilt after the callback call returns. They reflect whatever total
            // has been summed by that point.
            popupInfo.setTail(buildTitle())
            popupInfo.setNote(buildSummary())
        } catch (e: Exception) {
            // Any exception from the cleaner or the text building reports failure. The items
            // gathered so far stay in the list.
            return false
        }
        return true
    }

    // More than 20 MB of junk
    override fun isOverLimit(`object`: Any?) = totalSize > 20 * (1 shl 20)

    override fun getIconRes(): Int = R.drawable.news_icon_pop_wechat

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 76)
        }
    }

}
