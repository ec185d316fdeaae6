package app.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import com.airbnb.lottie.LottieAnimationView

/**
 * Binding of layout scenes_fragment_scenes_anim: the cleaning scene's animation, its title, the task list's
 * place ([contentView]), the bottom bar ([bottomBar]) and the toolbar ([toolbarInclude]).
 */
abstract class ScenesBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val animationView: LottieAnimationView,
    val titleView: TextView,
    val contentView: View,
    val bottomBar: BottomBar,
    val toolbarInclude: ToolbarInclude
) : StaticLayoutBinding(bindingComponent, root) {

    class BottomBar(val root: View, val labelText: TextView, val bottomText: TextView)

    class ToolbarInclude(val backgroundView: View, val toolbar: Toolbar)
}
