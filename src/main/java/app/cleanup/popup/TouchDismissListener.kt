package app.cleanup.popup

import android.view.MotionEvent
import android.view.View

// Closes the popup when a touch lands outside of it.
class TouchDismissListener(val popupWindow: SortPopupWindow) :
    View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss()
        }
        return false
    }
}
