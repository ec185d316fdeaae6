/*
 * Shows a screen that closes when tapped and whose description text has one phrase enlarged,
 * colored and bolded. onCreate sets the window background drawable, inflates the layout, makes the
 * root layout call finish(), and then styles the first occurrence of the boosting string inside
 * the description.
 */
package app.androiddata

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.RelativeLayout
import android.widget.TextView
import core.framework.ui.BaseBinderMapper
import app.main.R
import app.common.text.span.ViewHelper.setForegroundSpan
import app.common.text.span.ViewHelper.setStyleSpan
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/rp/androidData")
open class AndroidDataActivity : BaseBinderMapper() {

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setBackgroundDrawable(getDrawable(R.drawable.shape_android_data_activity))
        }
        setContentView(R.layout.dialog_android_data_activity)
        findViewById<RelativeLayout>(R.id.root_layout).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.desc).run {
            val text = getString(R.string.rp_click_here_and_start)
            val boostingText = getString(R.string.rp_boosting)
            // Color.parseColor throws IllegalArgumentException if the returned string is not a
            // color it recognizes, so the screen would fail before any text is set.
            val highlightColor = Color.parseColor(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 133))
            val spannableString = SpannableString(text)
            // A parsed value of 0, which is fully transparent black, skips all styling and the
            // description is shown plain.
            if(boostingText != null && highlightColor != 0) {
                // indexOf gives the first match or -1, so a translation that lacks the phrase
                // falls through to the unstyled text.
                val start = text.indexOf(boostingText)
                if(start >= 0) {
                    spannableString.apply {
                        // With true, 22 is read as dp rather than pixels. All three spans cover
                        // the same range: if start is 6 and the phrase has 8 characters, indexes 6
                        // to 13 are styled. EXCLUSIVE_EXCLUSIVE leaves text inserted at either
                        // edge unstyled.
                        setSpan(AbsoluteSizeSpan(22, true), start, start + boostingText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setForegroundSpan(highlightColor, this, start, start + boostingText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setStyleSpan(Typeface.BOLD, this, start, start + boostingText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            setText(spannableString)
        }
    }

}
