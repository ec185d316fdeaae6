/*
 * Binds the ad dialog's layout, looking up its two views once when the binding is built. Callers
 * get an instance through the static inflate, which lets data binding build the object from the
 * layout.
 */
package app.main.ads.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout open_dialog_ad: the ad dialog's container for the ad and its progress view. */
class DialogAdBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val adContainer: FrameLayout = root.findViewById(R.id.ad_container)

    @JvmField
    val progressView: View = root.findViewById(R.id.progress_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogAdBinding =
            DataBindingUtil.inflate(inflater, R.layout.open_dialog_ad, parent, attachToParent)
    }
}
