package app.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import com.airbnb.lottie.LottieAnimationView

/**
 * Binding of layout scenes_fragment_cool_down: the cool-down's animation and countdown, its tip
 * ([infoLayout]) and its toolbar ([toolbarLayout]).
 */
abstract class CleanupBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val animationView: LottieAnimationView,
    val countdownText: TextView,
    val infoLayout: InfoLayout,
    val toolbarLayout: ToolbarLayout
) : StaticLayoutBinding(bindingComponent, root) {

    class InfoLayout(val root: View, val infoText: TextView)

    class ToolbarLayout(val toolbarContainer: View, val toolbar: Toolbar)
}
