/*
 * Builds a popup whose body joins two decoded pieces of text and paints the second piece in a
 * decoded color. The popup reports itself as showable for any argument. Before the caller's
 * dismissal listener reaches ResultListener, it is wrapped in Callback2, so it always hears
 * confirmed as false, whichever button closed the popup.
 */
package app.popup.cleanup

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.R
import app.data.model2.PopupInfo
import app.media.model.OnDismissListener
import app.popup.PopupScene
import app.scenes.result.listener.ResultListener
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import core.ui.binding.CheckoutBinding

class ColoredTextPopupScene : PopupScene() {

    override fun buildPopup(): PopupInfo {
        val title = TextDecoder.decode(byteArrayOf(), 85)
        val subtitle = StringDecoder.decode(byteArrayOf(), 133)
        val buttonConfirm = StringDecoder.decode(byteArrayOf(), 165)
        val buttonCancel = TextDecoder.decode(byteArrayOf(), 75)
        
        // Create SpannableString with colored text
        val baseText = TextDecoder.decode(byteArrayOf(), 200)
        val redText = StringDecoder.decode(byteArrayOf(), 215)
        val fullText = MessageFormatter.joinText(baseText, redText)
        // The span starts at baseText.length, so it only covers redText if the joined text begins
        // with baseText unchanged. Example: a base of 10 characters and a red part of 4 color
        // positions 10 through 13.
        val spannable = SpannableString(fullText).apply {
            // Color.parseColor throws IllegalArgumentException when the decoded string is not a
            // recognized color, which aborts building the popup.
            val color = Color.parseColor(TextDecoder.decode(byteArrayOf(), 246))
            // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the color,
            // while text appended at its end does not.
            setSpan(
                ForegroundColorSpan(color),
                baseText.length,
                baseText.length + redText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        val mPopupInfo = PopupInfo(
            2,
            title,
            subtitle,
            "",
            buttonConfirm,
            buttonCancel,
            spannable,
            "",
            ""
        )
        
        return mPopupInfo.apply {
            index = 26
        }
    }

    override fun shouldShow(arg: Any?): Boolean = true

    override val layoutId: Int get() = R.drawable.news_tp_pop_wifi_disconnect

    override fun wrapCallback(
        callback: OnDismissListener<CheckoutBinding, Boolean>
    ): CheckoutBinding {
        // The listener is adapted first, so ResultListener only ever receives the forwarding
        // version that discards the confirmed flag.
        val baseCallback = Callback2(callback)
        return ResultListener.wrap(baseCallback)
    }

    // Forwards every dismissal as not confirmed
    class Callback2(private val callback: OnDismissListener<CheckoutBinding, Boolean>) : 
        OnDismissListener<CheckoutBinding, Boolean> {

        override fun onDismissed(view: CheckoutBinding, confirmed: Boolean) {
            callback.onDismissed(view, false)
        }
    }
}
