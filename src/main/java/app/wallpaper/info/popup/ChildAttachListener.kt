package app.wallpaper.info.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChildAttachListener(val owner: SnapLayoutManager) : RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Reports the view's position and the direction of the last scroll.
     */
    override fun oOoOO000(view: View) {
        val position = owner.oOOO0oo0(view)
        if (owner.currentPosition >= 0) {
            owner.positionListener?.onPageChanged(isNext = true, position = position)
        } else {
            owner.positionListener?.onPageChanged(isNext = false, position = position)
        }
    }

    /**
     * Resets the position listener.
     */
    override fun oOO0o0OO(view: View) {
        if (owner.positionListener != null && owner.oo0oOOoO() == RecyclerView.VERTICAL) {
            owner.positionListener?.reset()
        }
    }
}
