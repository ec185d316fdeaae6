package ui.binding2

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding of layout change_bg_dialog_share (the share sheet): its buttons and texts; the layout declares no variables. */
abstract class ShareSheetBindingBase(
    bindingComponent: DataBindingComponent?,
    root: View,
    localFieldCount: Int,
    @JvmField val btnSharePyq: AppCompatButton,
    @JvmField val btnShareWeixin: AppCompatButton,
    @JvmField val layoutShare: View,
    @JvmField val shareCancel: TextView,
    @JvmField val shareText: TextView,
) : ViewDataBinding(bindingComponent, root, localFieldCount) {

    override fun setVariable(variableId: Int, value: Any?): Boolean = false
}
