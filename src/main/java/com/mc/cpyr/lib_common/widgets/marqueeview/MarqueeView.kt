package com.mc.cpyr.lib_common.widgets.marqueeview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper

/**
 * A one-line text flipper: shows its messages one after another, each coming in with [inAnimResId]
 * and going out with [outAnimResId]; `app.ui.marquee.MarqueeStarter` starts it.
 */
class MarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    /** The messages shown in turn. */
    var items: List<String> = ArrayList()

    /** The index in [items] of the message on show. */
    var position: Int = 0

    /** True while a flip animation runs. */
    var animating: Boolean = false

    /** True when [animDuration] replaces the animations' own duration. */
    var hasCustomDuration: Boolean = false

    var animDuration: Int = DEFAULT_VALUE

    var inAnimResId: Int = android.R.anim.fade_in

    var outAnimResId: Int = android.R.anim.fade_out

    fun setMessages(messages: List<String>) {
        items = messages
    }

    /** A one-line text view for [item]. */
    fun createView(item: String): View {
        val textView = TextView(context)
        textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        textView.setSingleLine()
        textView.text = item
        return textView
    }

    companion object {
        /** The flip animations' duration, in milliseconds, when none is set. */
        const val DEFAULT_VALUE = 1000
    }
}
