/*
 * Holds the toast dialog's two views, found by id in the root when the binding is built.
 */
package app.main.core.magic.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.magic.view.R
import app.ui.databinding.LayoutBinding
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout magic_fragment_toast_dialog: the toast's animation and message. */
class EmptyStateHolder(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    /**
     * A layout without these ids makes construction throw, because the lookups are assigned to
     * non-null types.
     */
    val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)
    val messageText: TextView = root.findViewById(R.id.message_text)
}
