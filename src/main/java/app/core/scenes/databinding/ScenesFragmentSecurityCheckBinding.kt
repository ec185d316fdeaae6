package app.core.scenes.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.airbnb.lottie.LottieAnimationView

/**
 * Binding of layout scenes_fragment_security_check: the check's animation, progress and count texts, its tip
 * ([header]), its toolbar ([toolbarLayout]), the message under the task list ([contentBinding]).
 */
abstract class ScenesFragmentSecurityCheckBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val lottieView: LottieAnimationView,
    val progressText: TextView,
    val countText: TextView,
    val header: Header,
    val toolbarLayout: ToolbarLayout,
    val contentBinding: Content
) : StaticLayoutBinding(bindingComponent, root) {

    class Header(val tipText: TextView)

    class ToolbarLayout(val container: View, val toolbar: Toolbar)

    class Content(val root: View, val messageView: View)
}
