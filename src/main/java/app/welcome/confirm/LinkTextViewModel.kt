/*
 * Turns two fixed phrases inside a text into clickable, underlined links and holds two LiveData
 * values for link text. linkify copies the input into a SpannableStringBuilder, and setLinkSpan
 * marks the first occurrence of each phrase with a LinkSpan bound to a LinkAction. A click runs
 * that action, which logs through EventDispatcher and reports the click through ReportHelper.
 */
package app.welcome.confirm

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import app.ui.base.BaseViewModel
import app.core.di.AppComponentHolder
import base.util.res.ColorHelper
import app.bootstrap.EventDispatcher
import app.callbacks.utils.ReportHelper
import androidx.lifecycle.MutableLiveData as oOOOO00
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class LinkTextViewModel : BaseViewModel() {
    
    val primaryLinkText = oOOOO00<CharSequence>()
    val secondaryLinkText = oOOOO00<CharSequence>()

    fun linkify(sequence: CharSequence): SpannableStringBuilder {
        val builder = SpannableStringBuilder(sequence)
        
        val str = StringDecoder.decode(byteArrayOf(), 239)
        setLinkSpan(builder, str, LinkAction.FIRST_LINK)
        
        val str2 = StringDecoder.decode(byteArrayOf(), 41)
        setLinkSpan(builder, str2, LinkAction.SECOND_LINK)
        
        return builder
    }
    
    fun setLinkSpan(builder: SpannableStringBuilder, text: String, action: () -> Unit) {
        // Only the first match is linked, and a missing phrase leaves the builder unchanged.
        // Example: a 5-character phrase found at index 12 gets a span from 12 to 17, end
        // exclusive.
        val startIndex = builder.indexOf(text)
        if (startIndex == -1) return
        
        val endIndex = startIndex + text.length
        val span = LinkSpan(action)
        
        // Exclusive on both ends, so text inserted right at either edge does not join the link.
        builder.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    
    /**
     * Each constant is itself a function, so it can be passed directly as the action to
     * setLinkSpan.
     */
    enum class LinkAction : () -> Unit {
        FIRST_LINK {
            override fun invoke() {
                EventDispatcher.logError(StringDecoder.decode(byteArrayOf(), 211))
                ReportHelper.reportFirstLinkClick()
            }
        },
        SECOND_LINK {
            override fun invoke() {
                EventDispatcher.logError(oOooO00O.o0o00o(byteArrayOf(), 30))
                ReportHelper.reportSecondLinkClick()
            }
        }
    }
    
    class LinkSpan(private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (widget is TextView) {
                // Color 0 is fully transparent, so a tapped link shows no highlight.
                widget.highlightColor = 0
            }
            action()
        }
        
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The theme color is looked up on every draw pass rather than being cached in the
            // span.
            ds.color = ColorHelper.resolveColor(AppComponentHolder.baseAppComponent.themeColor())
            ds.isUnderlineText = true
        }
    }
}
