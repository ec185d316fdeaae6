package app.core.scenes.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout scenes_fragment_landing_header_speed. */
abstract class LandingSpeedBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val animationView: LottieAnimationView,
    val container: View,
    val titleView: TextView,
    val subtitleView: TextView
) : StaticLayoutBinding(bindingComponent, root)
