/*
 * Shows a full-screen dialog with a transparent background that taps outside and the standard
 * cancel cannot close. createBinding inflates the layout and keeps it in the binding field.
 * onActivityCreated only sets the dialog's cancel and key behaviour and wires no views. The size
 * and background getters decide how the window is laid out around the inflated layout.
 */
package app.ui.dialog

import app.wallpaper.main.ui.databinding.ChangeBgHandleImageAniDialogBinding
import app.common.dialog.BaseDialogFragment
import app.base.core.ui.util.screen.ScreenHelper
import androidx.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

class ChangeBgHandleImageDialog : BaseDialogFragment() {
    lateinit var binding: ChangeBgHandleImageAniDialogBinding

    override fun onEmptyState() {

    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewDataBinding {
        return ChangeBgHandleImageAniDialogBinding.inflate(
            layoutInflater,
            viewGroup,
            false
        ).also { binding = it }
    }

    /**
     * Width and height both come from ScreenHelper's screen size, so the dialog spans the whole
     * display instead of a default dialog size.
     */
    override fun getDialogWidth(): Int = ScreenHelper.width()

    override fun getDialogHeight(): Int = ScreenHelper.height()

    /**
     * A transparent color drawable means only the inflated layout is visible over the screen
     * behind it.
     */
    override fun getBackgroundDrawable(): Drawable? = ColorDrawable(Color.TRANSPARENT)

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Nothing in this class calls dismiss. Closing is left to the key listener or to the code
        // that shows the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(
            BackKeyListener4()
        )
    }
}
