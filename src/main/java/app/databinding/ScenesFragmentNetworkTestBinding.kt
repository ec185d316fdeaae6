package app.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.airbnb.lottie.LottieAnimationView

/**
 * Binding of layout scenes_fragment_network_test: the speed test's animation, the network's name, the speed and
 * status texts, the task list's place ([taskContainer]), its tip ([tipsLayout]), toolbar ([toolbarLayout]) and the
 * ad status line ([statusLayout]).
 */
abstract class ScenesFragmentNetworkTestBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val animationView: LottieAnimationView,
    val networkNameText: TextView,
    val speedText: TextView,
    val statusText: TextView,
    val taskContainer: View,
    val tipsLayout: TipsLayout,
    val toolbarLayout: ToolbarLayout,
    val statusLayout: StatusLayout
) : StaticLayoutBinding(bindingComponent, root) {

    class TipsLayout(val tipsText: TextView)

    class ToolbarLayout(val appBar: View, val toolbar: Toolbar)

    class StatusLayout(val root: View, val statusText: TextView)
}
