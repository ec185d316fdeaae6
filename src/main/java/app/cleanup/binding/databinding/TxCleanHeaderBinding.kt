/*
 * Looks up the WeChat/QQ clean header's views once, when JunkCleanHeaderHolder.createView builds
 * this binding from the inflated layout.
 */
package app.cleanup.binding.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.airbnb.lottie.LottieAnimationView
import com.android.client.app.R

/** Binding of layout cleanup_tx_clean_header: the WeChat/QQ clean page's title bar, found size, animation and description. */
class TxCleanHeaderBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val titleBar = TitleBar(root.findViewById(R.id.toolbar))
    val statusView: View = root.findViewById(R.id.status_view)
    /**
     * The number and the unit of one size: bindData writes SizeFormatter.formatValue here and
     * formatUnit into unitText, both from the same count.
     */
    val sizeText: TextView = root.findViewById(R.id.size_text)
    val unitText: TextView = root.findViewById(R.id.unit_text)
    /**
     * Played when a scan's index is 100, and cancelled at 102 or 105.
     */
    val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)
    val tvDescription: TextView = root.findViewById(R.id.tv_description)

    class TitleBar(val toolbar: Toolbar)
}
