/*
 * Wraps the scene result page: its animation and its detail and note lines are found by id once
 * the root view is given. The companion inflates the layout through DataBindingUtil.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.binding.StaticLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import com.android.client.app.R

/** Binding of layout nf_fragment_scenes_result: the scene result's animation and its two lines. */
class NfFragmentScenesResultBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)

    @JvmField
    val detailText: TextView = root.findViewById(R.id.tv_detail)

    @JvmField
    val noteText: TextView = root.findViewById(R.id.tv_note)

    companion object {
        // DataBindingUtil's result is cast to this class, so the binding made for the layout must
        // be this type; with a null parent, nothing is attached.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NfFragmentScenesResultBinding =
            DataBindingUtil.inflate(inflater, R.layout.nf_fragment_scenes_result, parent, attachToParent)
    }
}
