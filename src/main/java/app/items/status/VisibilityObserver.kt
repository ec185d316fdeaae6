/*
 * Sets the visibility of the message view in a TaskDetailFragment's binding each time an observed
 * value changes.
 */
package app.items.status

import android.view.View
import androidx.lifecycle.Observer

class VisibilityObserver<T>(@JvmField val detailFragment0: TaskDetailFragment) : Observer<T> {
    /**
     * The value is cast to Boolean, so any other T throws ClassCastException.
     */
    override fun onChanged(show: T) {
        if (
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oo00o000(byteArrayOf(), 34, show as Boolean)
        ) {
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o00O0OOo(byteArrayOf(), 9, detailFragment0.binding.content.messageView, View.VISIBLE)
        } else if (detailFragment0.binding.content.messageView.visibility == View.VISIBLE) {
            // Only a visible view is set to INVISIBLE, so a GONE view stays GONE.
            detailFragment0.binding.content.messageView.visibility = View.INVISIBLE
        }
    }
}
