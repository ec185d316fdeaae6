/*
 * Shows a two-button confirmation dialog that the user cannot cancel. `createBinding` stores the
 * inflated layout in `binding`, and `onActivityCreated` then fills it with a title and message
 * read from the arguments. Each button logs through `EventDispatcher`, reports a result code with
 * `setResult` and dismisses the dialog, so choosing a button is the only way out.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bootstrap.EventDispatcher
import app.common.dialog.BaseDialogFragment
import app.ui.R.layout as Layouts
import app.ui.dialog.BackKeyListener as TipsDialogKeyListener
import androidx.databinding.DataBindingUtil
import app.ui.databinding.ChangeBgDialogTipsBinding
import androidx.databinding.ViewDataBinding as oOO0oo00_2

class ConfirmDialogFragment : BaseDialogFragment() {
    companion object {
        // Evaluated once when the class loads; the results are not used.
        init {
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 48)
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 127)
        }
    }
    lateinit var binding: ChangeBgDialogTipsBinding

    /**
     * Both texts default to empty, so missing arguments or keys leave the views blank.
     */
    var titleText = ""
    var messageText = ""
    override fun onEmptyState() {  }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): oOO0oo00_2 {
        // The generic inflate result is cast to `ChangeBgDialogTipsBinding`, which matches the
        // `change_bg_dialog_tips` layout passed here.
        binding = DataBindingUtil.inflate<oOO0oo00_2>(
            inflater,
            Layouts.change_bg_dialog_tips,
            parent,
            false,
            null
        ) as ChangeBgDialogTipsBinding
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With outside taps and the back key blocked, the two buttons are the only way to close
        // the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(TipsDialogKeyListener())
        arguments?.let {
            titleText = it.getString(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 58), "")
            messageText = it.getString(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 51), "")
        }
        binding.titleView.text = titleText
        binding.messageView.text = messageText
        binding.confirmButton.setOnClickListener {
            EventDispatcher.logError(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 121))
            // Confirm reports -1, while the cancel button below reports -3.
            setResult(-1)
            // `dismissAllowingStateLoss` avoids an exception if the host's state has already been
            // saved.
            dismissAllowingStateLoss()
        }

        binding.cancelButton.setOnClickListener {
            EventDispatcher.logError(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 80))
            setResult(-3)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
