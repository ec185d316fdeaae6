/*
 * Restyles the owning dialog's money text whenever an observed AnimationEvent is tagged, and
 * ignores untagged events. It builds the text from the event's name plus a fixed character, then
 * enlarges and colors the name inside it.
 */
package app.ralnotix.fm.award

import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import androidx.lifecycle.Observer
import app.ralnotix.databinding.RedPacketTipDialog
import app.animation.lifecycle.AnimationEvent
import app.support.text.util.MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class AmountObserver<T>(@JvmField val owner: ViewModelObserver) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast assumes every emitted value is an AnimationEvent; any other type throws
        // ClassCastException.
        val event = value as AnimationEvent
        if (event.isTagged()) {
            val dialog = owner.dialog
            val tvMoney = (dialog.binding as RedPacketTipDialog).tvMoney
            val content = MessageFormatter.buildWithChar(StringBuilder(), event.name, '\u5143')
            val name = event.name
            val color = Color.parseColor(oOooO00O.o0o00o(byteArrayOf(), 70))
            val ssbContent = SpannableString(content)
            // Spans apply only when name is non-null, the color is non-zero and name occurs in
            // content, so otherwise the plain text is shown.
            if (name != null && color != 0) {
                val index = content.indexOf(name)
                if (index >= 0) {
                    // With dip set to true, the size is 53dp. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                    // For example, name "12.5" at index 0 styles characters 0 to 4.
                    ssbContent.setSpan(AbsoluteSizeSpan(53, true), index, index + name.length, 33)
                    MessageFormatter.setColorSpan(color, ssbContent, index, index + name.length, 33)
                }
            }
            tvMoney.text = ssbContent
        }
    }
}
