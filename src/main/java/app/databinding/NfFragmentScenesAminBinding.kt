/*
 * Wraps the scene animation layout, with the Lottie view found by id once at construction; the
 * companion builds the binding through DataBindingUtil.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.binding.StaticLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import com.android.client.app.R

/** Binding of layout nf_fragment_scenes_amin: the scene animation page's Lottie view. */
class NfFragmentScenesAminBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)

    companion object {
        // The result is cast to this class, so the binding made for nf_fragment_scenes_amin must
        // be this type; with a null parent, attachToParent has no effect.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NfFragmentScenesAminBinding =
            DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_amin, parent, attachToParent)
    }
}
