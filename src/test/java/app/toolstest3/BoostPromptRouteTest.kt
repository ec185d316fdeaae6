/*
 * Checks two things. The route "/rp/androidData" resolves to AndroidDataActivity, and ViewHelper's
 * span helpers put one colour span and one bold span over a word. Resolution only fills in the
 * postcard, so no activity is started.
 */
package app.toolstest3

import android.text.SpannableString
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.graphics.Typeface
import app.androiddata.AndroidDataActivity
import app.common.text.span.ViewHelper
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BoostPromptRouteTest {

    @Test
    fun routeLeadsToTheBoostPromptWhoseWordIsHighlighted() {
        // the app's start registers the generated routes; the prompt's route leads to its activity
        val postcard = ARouter.getInstance().build("/rp/androidData")
        // completion looks the path up in ARouter's registered route tables and sets the
        // postcard's destination class.
        LogisticsCenter.completion(postcard)
        assertEquals(AndroidDataActivity::class.java, postcard.destination)

        // the prompt highlights its "boosting" word with the span helpers it uses
        val text = SpannableString("Tap here and start Boosting now")
        // "Tap here and start " is 19 characters, so start is 19, and start + 8 is 27, the end of
        // the eight-letter "Boosting".
        val start = text.indexOf("Boosting")
        ViewHelper.setForegroundSpan(0xFFFF0000.toInt(), text, start, start + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ViewHelper.setStyleSpan(Typeface.BOLD, text, start, start + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // single() fails on zero spans or on more than one, so each helper must add exactly one
        // span.
        val color = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(start, text.getSpanStart(color))
        assertEquals(0xFFFF0000.toInt(), color.foregroundColor)
        assertEquals(Typeface.BOLD, text.getSpans(0, text.length, StyleSpan::class.java).single().style)
    }
}
