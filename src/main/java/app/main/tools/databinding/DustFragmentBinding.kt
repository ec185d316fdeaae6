package app.main.tools.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import ui.titlebar.TitleBar

/**
 * Binding of layout dust_fragment (the speaker dust cleaner): its title bar, the three Lottie
 * layers, the type and start buttons, and the progress views that the run's callbacks update.
 */
abstract class DustFragmentBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val animationView: LottieAnimationView,
    @JvmField val contentView: View,
    @JvmField val lottieBg: LottieAnimationView,
    @JvmField val lottieScan: LottieAnimationView,
    @JvmField val lottieWave: LottieAnimationView,
    @JvmField val percentText: TextView,
    @JvmField val secondAnimationView: LottieAnimationView,
    @JvmField val selectedIndicator: View,
    @JvmField val statusText: TextView,
    @JvmField val tintOverlay: View,
    @JvmField val titleBar: TitleBar,
    @JvmField val tvPrimaryType: TextView,
    @JvmField val tvSecondaryType: TextView,
    @JvmField val tvStart: TextView,
    @JvmField val tvTip: TextView,
    @JvmField val viewStartBg: View,
) : StaticLayoutBinding(bindingComponent, root)
