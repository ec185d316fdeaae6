/*
 * Reacts to each observed value by changing view visibility in the held screen binding:
 * MessageFormatter.evaluate picks a branch, which either passes the message view to
 * MessageFormatter.invokeWithInt or hides the content root when the message view is visible.
 */
package app.ui.securitycheck.viewmodel

import android.view.View
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import androidx.lifecycle.Observer as oo00oo00

class VisibilityObserver<T>(@JvmField val holder: ScreenHolder) : oo00oo00<T> {
    override fun onChanged(value: T) {
        // Any non-null value that is not a Boolean makes this cast throw ClassCastException, while
        // null is passed on to evaluate.
        val flag = value as Boolean?
        if (MessageFormatter.evaluate(byteArrayOf(22, 98), 127, flag)) {
            val messageView = holder.viewBinding.contentBinding.messageView
            MessageFormatter.invokeWithInt(byteArrayOf(), 26, messageView, 0)
        } else {
            val messageView = holder.viewBinding.contentBinding.messageView
            // Hide the content root only while the message is showing
            if (messageView.visibility == View.VISIBLE) {
                val contentBinding = holder.viewBinding.contentBinding
                val viewRoot = contentBinding.root
                // INVISIBLE keeps the root's layout space, unlike GONE.
                viewRoot.visibility = View.INVISIBLE
            }
        }
    }
}
