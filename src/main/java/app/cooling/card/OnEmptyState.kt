/*
 * Configures another CleanTask entry: it appends id 19 to the inherited menu list and uses 19
 * again as the first Message2 argument. Its confirmation step shows NetworkTestScreen with the
 * caller's callback attached, and showFragmentFor shows a LandingEnvelopeHeaderFragment in the
 * same container. In the card's content text, one keyword is enlarged, coloured and restyled. One
 * field ends in a random number from 10 to 20, so separate createCacheInfo calls can yield
 * different cards.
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
import app.common.text.span.SpanHelpers
import app.landing.fragment.LandingEnvelopeHeaderFragment
import app.media.model.ResultCallback
import app.message.CleanCallback
import app.message.Message2
import app.message.PrioritizedEntry
import app.scenes.networktest.ui.NetworkTestScreen
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class OnEmptyState : CleanTask() {
    lateinit var items: List<PrioritizedEntry>
    override fun getMenuIds(): List<Int> {
        val arrayList = super.getMenuIds() as MutableList<Int>
        // Base ids stay first and 19 is appended, so a base list of [3] becomes [3, 19].
        arrayList.addAll(listOf(19))
        return arrayList
    }

    override fun showConfirmDialog(
        activity: FragmentActivity,
        container: ViewGroup,
        resultCallback: ResultCallback<Boolean>,
    ) {
        val fragmentLogger = NetworkTestScreen()
        // The callback is set before the screen is passed to FragmentLogger, which places it by
        // the container's view id with an empty tag.
        fragmentLogger.resultCallback = resultCallback
        FragmentLogger.showFragment(
            activity.supportFragmentManager,
            fragmentLogger,
            container.id,
            "")
    }

    override fun showFragmentFor(
        activity: FragmentActivity,
        container: ViewGroup,
        resultCallback: CleanCallback,
    ) {
        // A new fragment instance is created on each call and shown in the given container with an
        // empty tag.
        val fragment = LandingEnvelopeHeaderFragment()
        FragmentLogger.showFragment(
            activity.supportFragmentManager,
            fragment,
            container.id,
            "")
    }

    override fun getIconResId(): Int {
        return AppResources.ic_redpacket_function
    }

    override fun createCacheInfo(): Message2 {
        val title = oOooO00O.o0o00o(byteArrayOf(), 87)
        val summary = StringDecoder.decode(byteArrayOf(), 19)
        val eventName = StringDecoder.decode(byteArrayOf(), 135)
        val messageTypeValue = oOooO00O.o0o00o(byteArrayOf(), 250)
        val transformData = StringDecoder.decode(byteArrayOf(), 96)
        val messageData = oOooO00O.o0o00o(byteArrayOf(), 228)
        // Decoded prefix followed by a random number between 10 and 20
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 234))
            .append((10..20).random())
        // The builder holding prefix plus number is handed to SpanHelpers.appendDecodedString, and
        // the value it returns becomes the eighth Message2 argument.
        val legacyMessageType = SpanHelpers.appendDecodedString(byteArrayOf(), 68, builder)
        val scenceId = StringDecoder.decode(byteArrayOf(), 196)
        val provideTaskId = StringDecoder.decode(byteArrayOf(), 21)
        val legacyMessageType1 = oOooO00O.o0o00o(byteArrayOf(), 191)
        // Color.parseColor throws IllegalArgumentException for an unrecognised colour string, and
        // a parsed value of 0 (fully transparent black) leaves the content unstyled.
        val spanColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 73))
        val cacheInfo = SpannableString(provideTaskId)
        // Enlarge, colour and restyle the keyword inside the content text
        if (spanColor != 0) {
            // Here provideTaskId is the content text and legacyMessageType1 is the keyword. A -1
            // from indexOf skips styling, and only the first match is styled. For content "win 5"
            // and keyword "5", start is 4 and end is 5.
            val start = provideTaskId.indexOf(legacyMessageType1)
            if (start >= 0) {
                val end = start + legacyMessageType1.length
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // stays unstyled; the size 30 is in density-independent pixels.
                cacheInfo.setSpan(AbsoluteSizeSpan(30, true), start, end, 33)
                SpanHelpers.setColorSpan(spanColor, cacheInfo, start, legacyMessageType1.length + start, 33)
                SpanHelpers.setStyleSpan(1, cacheInfo, start, legacyMessageType1.length + start, 33)
            }
        }

        // Id 19 matches getMenuIds. Unlike in CoolingCard, the twelfth argument is null and the
        // fifteenth is true.
        return Message2(19,
            title,
            summary,
            eventName,
            messageTypeValue,
            transformData,
            messageData,
            legacyMessageType,
            scenceId,
            null,
            0,
            null,
            cacheInfo,
            false,
            true,
            11776)
    }
}
