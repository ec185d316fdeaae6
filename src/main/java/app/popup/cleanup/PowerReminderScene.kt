/*
 * Describes a reminder popup with a decoded title and decoded labels. Each showPopup call then
 * rebuilds the hint: a decoded prefix followed by a count-based value, with the value drawn bold
 * and in a decoded color. The hint is stored on the info from getPopupInfo, and showPopup always
 * returns true.
 */
package app.popup.cleanup

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import app.R
import app.data.model2.ItemGroup
import app.data.model2.PopupInfo
import app.popup.PopupScene
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.util.text.MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class PowerReminderScene : PopupScene() {

    override fun buildPopup(): PopupInfo {
        val title = StringDecoder.decode(byteArrayOf(), 130)

        val popupInfo = PopupInfo(
            9,
            title,
            "",
            "",
            StringDecoder.decode(byteArrayOf(), 200),
            StringDecoder.decode(byteArrayOf(), 212),
            StringDecoder.decode(byteArrayOf(), 233),
            "",
            "",
            false
        )
        
        popupInfo.index = 25
        return popupInfo
    }

    override val callback: ItemGroup?
        get() = null

    override suspend fun showPopup(arg: Any?): Boolean {
        // Example: arg "3" yields 3, so 2 goes into the value text. A null argument, a non-String
        // argument or a non-numeric string such as "abc" falls back to 4, which gives 3.
        val repeatCount = (arg as? String)?.toIntOrNull() ?: 4
        val value = MessageFormatter.appendDecoded(byteArrayOf(), 136, StringBuilder().append(repeatCount - 1))
        val info = getPopupInfo()
        
        val baseText = TextDecoder.decode(byteArrayOf(), 11)
        val valueText = value
        // The value sits after baseText, so indexOf finds it. If baseText already contains the
        // same characters, that earlier occurrence is the one that gets highlighted.
        val contentWhole = baseText + valueText + ""
        val highlightColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 36))
        var spannableString = SpannableString(contentWhole)
        run {
            // Highlight each key inside the content: colored and bold
            val targetStrings = arrayOf(valueText)
            // A parsed color of 0 is fully transparent, so no spans are added in that case.
            if (highlightColor != 0) {
                for (target in targetStrings) {
                    if (target == null) continue
                    val index = contentWhole.indexOf(target, 0, ignoreCase = false)
                    // There is only one target, so stopping on a miss just leaves the hint
                    // unstyled.
                    if (index < 0) {
                        break
                    }
                    // Set foreground span
                    MessageFormatter.setForegroundSpan(highlightColor, spannableString, index, index + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Set bold span
                    MessageFormatter.setStyleSpan(Typeface.BOLD, spannableString, index, index + target.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        // The hint is replaced on every call, so styling from an earlier call never carries over.
        info.hint = spannableString
        
        return true
    }

    override val layoutId: Int
        get() = R.drawable.img_pop_phone_screen
}
