package app.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticLayoutBinding
import com.airbnb.lottie.LottieAnimationView

/**
 * Binding of layout scenes_fragment_network_check: the scan's animation, status and device count, the
 * list of devices found, its tip ([textLayout]), toolbar ([toolbarLayout]) and the ad status line ([statusBinding]).
 */
abstract class ScenesSdkScenesFragmentNetworkCheckBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val animationView: LottieAnimationView,
    val statusText: TextView,
    val countText: TextView,
    val recyclerView: RecyclerView,
    val textLayout: TextLayout,
    val toolbarLayout: ToolbarLayout,
    val statusBinding: StatusBinding
) : StaticLayoutBinding(bindingComponent, root) {

    class TextLayout(val messageText: TextView)

    class ToolbarLayout(val backgroundView: View, val toolbar: Toolbar)

    class StatusBinding(val root: View, val statusText: TextView)
}
