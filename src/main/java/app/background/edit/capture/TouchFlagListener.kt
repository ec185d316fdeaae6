package app.background.edit.capture

import android.view.MotionEvent
import android.view.View
import app.background.edit.BackgroundEditActivity

class TouchFlagListener(val owner: BackgroundEditActivity) : View.OnTouchListener {
    // Only records the press; the event is never consumed.
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            owner.isLoaded = true
        }
        return false
    }
}
