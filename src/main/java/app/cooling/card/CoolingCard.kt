/*
 * Configures one CleanTask entry. It extends the inherited menu id list and supplies a route spec,
 * an icon and a confirmation screen. It also assembles the Message2 card that describes the entry.
 * Every text field of the card comes from a StringDecoder call. The card's content is a
 * SpannableString in which one keyword, when found, is enlarged, coloured and restyled. Id 11 is
 * both appended to the menu list and passed as the first Message2 argument.
 */
package app.cooling.card

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.android.client.app.R.drawable as AppResources
import app.callbacks.utils.FragmentLogger
import app.cleaner.CleanTask
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.common.text.span.ViewHelper as SpanHelpers
import app.media.model.ResultCallback
import app.message.IntPair
import app.message.Message2
import app.message.RouteSpec
import app.message.SceneSource
import app.ui.securitycheck.viewmodel.ScreenHolder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class CoolingCard : CleanTask() {
    override fun getMenuIds(): MutableList<Int> {
        // Base ids stay first and 11 then 6 are appended after them, so a base list of [3] becomes
        // [3, 11, 6].
        val arrayList = super.getMenuIds() as MutableList<Int>
        arrayList.addAll(listOf(11, 6))
        return arrayList
    }

    override fun buildRangeConfig(): RouteSpec {
        val r1 = StringDecoder.decode(byteArrayOf(), 160)
        val nowPlayingConfig = RouteSpec("", r1, null, IntPair(0, 31), null)
        return nowPlayingConfig
    }

    override fun showConfirmDialog(
        activity: FragmentActivity,
        container: ViewGroup,
        resultCallback: ResultCallback<Boolean>,
    ) {
        val fragmentLogger = ScreenHolder()
        // The callback is attached before the screen reaches FragmentLogger, so the fragment
        // already holds it when shown; it is placed by the container's view id with an empty tag.
        fragmentLogger.callback = resultCallback
        FragmentLogger.showFragment(
            activity.supportFragmentManager,
            fragmentLogger,
            container.id,
            "")
    }

    override fun getIconResId(): Int {
        return AppResources.ic__safe_function
    }

    override fun createCacheInfo(): Message2 {
        val title = StringDecoder.decode(byteArrayOf(), 223)
        val summary = StringDecoder.decode(byteArrayOf(), 73)
        val eventName = oOooO00O.o0o00o(byteArrayOf(), 175)
        val messageTypeValue = StringDecoder.decode(byteArrayOf(), 51)
        val transformData = StringDecoder.decode(byteArrayOf(), 226)
        val messageData = StringDecoder.decode(byteArrayOf(), 242)
        val screenTag = oOooO00O.o0o00o(byteArrayOf(), 46)
        val scenceId = SceneSource.SAFE_FUNCTION
        val legacyMessageType = StringDecoder.decode(byteArrayOf(), 38)
        val provideTaskId = StringDecoder.decode(byteArrayOf(), 80)
        // Color.parseColor throws IllegalArgumentException for a string it does not recognise as a
        // colour; a parsed value of 0 (fully transparent black) skips all the spans below.
        val spanColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 116))
        val cacheInfo = SpannableString(legacyMessageType)
        // Enlarge, colour and restyle the keyword inside the content text
        if (spanColor != 0) {
            // Only the first occurrence of the keyword in the content text is styled, and indexOf
            // returns -1 when it is absent, leaving the text plain. For content "abc" and keyword
            // "b", start is 1 and end is 2.
            val start = legacyMessageType.indexOf(provideTaskId)
            if (start >= 0) {
                val end = start + provideTaskId.length
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // does not take the style; with dip true, the size 30 is in density-independent
                // pixels.
                cacheInfo.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelpers.setColorSpan(spanColor, cacheInfo, start, provideTaskId.length + start, 33)
                SpanHelpers.setStyleSpan(1, cacheInfo, start, provideTaskId.length + start, 33)
            }
        }

        // The first argument matches the id 11 appended in getMenuIds, and the styled cacheInfo
        // goes in the thirteenth position.
        return Message2(11,
            title,
            summary,
            eventName,
            "",
            messageTypeValue,
            transformData,
            messageData,
            screenTag,
            null,
            0,
            scenceId,
            cacheInfo,
            false,
            false,
            26112)
    }
}
