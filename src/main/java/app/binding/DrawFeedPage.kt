package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import ui.titlebar.TitleBar

/** Binding of layout audio_fragment (the volume page): its title bar, Lottie dial, percent text, full-volume button and preset list. */
abstract class DrawFeedPage(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val getViewModel: TextView,
    @JvmField val lottieView: LottieAnimationView,
    @JvmField val progressText: TextView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val titleBar: TitleBar,
) : StaticLayoutBinding(bindingComponent, root) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DrawFeedPage =
            DataBindingUtil.inflate(inflater, R.layout.audio_fragment, container, attachToParent)
    }
}
