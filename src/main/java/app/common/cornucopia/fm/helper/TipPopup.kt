package app.common.cornucopia.fm.helper

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/** A short tip shown under a view, closed by a touch outside it. */
object TipPopup {
    fun show(text: String, anchor: View): PopupWindow {
        val view = TextView(anchor.context).apply { this.text = text }
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
        popup.isOutsideTouchable = true
        popup.showAsDropDown(anchor)
        return popup
    }
}
