package app.ui.binding2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.binding.StaticLayoutBinding
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingComponent
import com.android.client.app.R

/**
 * Binding of layout change_bg_dialog_share as the change-background share dialog uses it: the close and the two share
 * buttons are the share sheet's cancel, WeChat and moments buttons. The mappers make ui.binding2.ShareSheetBinding for
 * this layout under the hidden (empty) tag, so the dialog makes this one from the inflated view itself.
 */
class ChangeBgDialogShareBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val closeButton: TextView = root.findViewById(R.id.share_cancel)
    @JvmField val firstShareButton: AppCompatButton = root.findViewById(R.id.btn_share_weixin)
    @JvmField val secondShareButton: AppCompatButton = root.findViewById(R.id.btn_share_pyq)
    @JvmField val imageShare: ImageView = root.findViewById(R.id.image_share)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ChangeBgDialogShareBinding {
            val root = inflater.inflate(R.layout.change_bg_dialog_share, container, false)
            if (attachToParent) container?.addView(root)
            return ChangeBgDialogShareBinding(null, root)
        }
    }
}
