/*
 * Defines a power-saving cleaning task built on CleanTask that supplies the parent with menu ids,
 * a three-step progress page, a route range spec, an icon and a cache card. Each step is a named
 * suspend block that waits 700 ms and then reports success. The card's rich text enlarges, colours
 * and bolds the first occurrence of a keyword inside the full text.
 */
package app.cooling.card

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import app.feed.request.CoroutineUtils
import com.android.client.app.R.drawable as AppResources
import app.cleaner.CleanTask
import app.message.IntPair
import app.message.ItemGroup
import app.message.Message2
import app.message.NamedSuspendBlock
import app.message.RouteSpec
import app.message.SceneSource
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 省电场景
 */
open class PowerSaveScenes : CleanTask() {

    /**
     * Adds 22 and 2 after the parent's ids in the same list, so they come last, and any duplicates
     * stay.
     */
    override fun getMenuIds(): MutableList<Int> {
        val baseIds = super.getMenuIds()
        val additionalIds = listOf(22, 2)
        baseIds.addAll(additionalIds)
        return baseIds
    }

    override fun getPageConfig() = ItemGroup(
        title = StringCodec.decode(byteArrayOf(), 18),
        items = arrayListOf(
            NamedSuspendBlock(StringDecoder.decryptString(byteArrayOf(), 176), {
                // The block always returns true after the delay, so this step cannot fail.
                CoroutineUtils.delay(700)
                true
            }),
            NamedSuspendBlock(StringDecoder.decryptString(byteArrayOf(), 63), {
                // 耗时 0 - 1 秒
                CoroutineUtils.delay(700)
                true
            }),
            NamedSuspendBlock(StringDecoder.decryptString(byteArrayOf(), 88), {
                // Same 700 ms wait as the two steps above, so the three blocks together wait about
                // 2.1 s.
                CoroutineUtils.delay(700)
                true
            })
        ),
        url = ""
    )

    /**
     * The two ranges meet at 68, with secondary covering 0 to 68 and tertiary covering 68 to 114;
     * primary is left null.
     */
    override fun buildRangeConfig(): RouteSpec {
        return RouteSpec(
            name = "",
            label = StringCodec.decode(byteArrayOf(), 88),
            primary = null,
            secondary = IntPair(0, 68),
            tertiary = IntPair(68, 114),
        )
    }

    override fun getIconRes(): Int = AppResources.ic_saving_function

    override fun createCacheInfo(): Message2 {
        val time = StringDecoder.decryptString(byteArrayOf(), 230)
        val mainTitle = StringDecoder.decryptString(byteArrayOf(), 45)
        val subInfo = StringCodec.decode(byteArrayOf(), 63)
        val name = StringCodec.decode(byteArrayOf(), 22)
        val badgeType = StringDecoder.decryptString(byteArrayOf(), 249)
        val btnText = StringDecoder.decryptString(byteArrayOf(), 78)
        val detail = StringDecoder.decryptString(byteArrayOf(), 55)
        val priority = SceneSource.DEFAULT_PRIORITY
        val fullText = StringCodec.decode(byteArrayOf(), 168)
        val keyword = StringCodec.decode(byteArrayOf(), 80)
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a colour it
        // recognises.
        val color = Color.parseColor(StringCodec.decode(byteArrayOf(), 0))

        val spannable = SpannableString(fullText)
        // A parsed value of 0, which is fully transparent #00000000, leaves the text without any
        // spans.
        if (color != 0) {
            // indexOf returns -1 when the keyword is absent, which skips styling; an empty keyword
            // matches at 0 and gives zero-length spans.
            val startIndex = fullText.indexOf(keyword)
            if (startIndex >= 0) {
                // For fullText "abcde" and keyword "cd", startIndex is 2 and endIndex is 4, so the
                // spans cover "cd".
                val endIndex = startIndex + keyword.length
                // 设置字体大小为30dp
                spannable.setSpan(AbsoluteSizeSpan(30, true), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // 设置字体颜色
                MessageFormatter.setColorSpan(color, spannable, startIndex, startIndex + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // 设置字体加粗
                MessageFormatter.setStyleSpan(Typeface.BOLD, spannable, startIndex, startIndex + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        // The type is 22, the same number getMenuIds appends. Each local value goes into a field
        // with a different name, for example time into title and btnText into description.
        return Message2(
            type = 22,
            title = time,
            subtitle = mainTitle,
            summary = subInfo,
            primary = "",
            actionText = name,
            extraText = badgeType,
            description = btnText,
            note = detail,
            sceneSource = priority,
            richText = spannable,
            isContentLight = false
        )
    }
}
