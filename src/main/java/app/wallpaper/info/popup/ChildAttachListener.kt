/*
 * Forwards child attach and detach events of the owner's RecyclerView to its PagePositionListener.
 * An attach reports the child's position with the last scroll's direction, and a detach resets the
 * listener only when the layout is vertical.
 */
package app.wallpaper.info.popup

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ChildAttachListener(val owner: SnapLayoutManager) : RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Reports the view's position and the direction of the last scroll.
     */
    override fun onChildViewAttachedToWindow(view: View) {
        val position = owner.getPosition(view)
        // currentPosition holds the last dx or dy, so dy = -5 gives isNext false, while zero
        // counts as next.
        if (owner.currentPosition >= 0) {
            owner.positionListener?.onPageChanged(isNext = true, position = position)
        } else {
            owner.positionListener?.onPageChanged(isNext = false, position = position)
        }
    }

    /**
     * Resets the position listener.
     */
    override fun onChildViewDetachedFromWindow(view: View) {
        if (owner.positionListener != null && owner.orientation == RecyclerView.VERTICAL) {
            owner.positionListener?.reset()
        }
    }
}
