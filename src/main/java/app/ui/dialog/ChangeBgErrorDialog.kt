/*
 * Shows an error dialog that the user cannot cancel, whose two buttons each record a result code
 * and then close it. createBinding inflates the layout and stores it in the binding field, and
 * onActivityCreated later reads that field to wire the buttons, so createBinding has to run first.
 */
package app.ui.dialog

import app.wallpaper.main.ui.databinding.ChangeBgDialogImageErrorBinding
import app.common.dialog.BaseDialogFragment
import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

class ChangeBgErrorDialog : BaseDialogFragment() {
    lateinit var binding: ChangeBgDialogImageErrorBinding

    override fun onEmptyState() {

    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        return ChangeBgDialogImageErrorBinding.inflate(layoutInflater,viewGroup,false).also { binding = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cancel and outside taps are turned off, so closing goes through the button handlers
        // below or the key listener.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding.ok.setOnClickListener {
            // The result is set before dismissing. dismissAllowingStateLoss does not throw if the
            // fragment state is already saved.
            setResult(BUTTON_OK)
            dismissAllowingStateLoss()
        }
        binding.cancel.setOnClickListener {
            setResult(BUTTON_CANCEL)
            dismissAllowingStateLoss()
        }
    }

    companion object{
        /**
         * Separate negative codes let the result tell OK (-1) apart from cancel (-3).
         */
        const val BUTTON_OK = -1
        const val BUTTON_CANCEL = -3
    }
}
