/*
 * Non-cancellable dialog fragment showing a title and a message with two buttons, each of which
 * records a result code through setResult and then dismisses. newInstance puts two strings into
 * the arguments Bundle; onActivityCreated reads two strings from the arguments, falling back to
 * empty ones, and writes them to the views of the binding made in createBinding. createBinding has
 * to run before onActivityCreated because binding is lateinit.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.dialog.BaseDialogFragment
import androidx.databinding.DataBindingUtil
import app.ui.R
import app.ui.databinding.MagicDialogTipsBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import androidx.databinding.ViewDataBinding as oOO0oo00_2

class TipsDialogFragment : BaseDialogFragment() {

    /**
     * Stays empty when arguments are null, since the let block is then skipped.
     */
    var title: String = ""
    var message: String = ""
    lateinit var binding: MagicDialogTipsBinding

    companion object {
        init {
            // Decoded at class load; the results are not used
            StringDecoder.decode(byteArrayOf(), 233)
            TextDecoder.decode(byteArrayOf(), 74)
        }

        /**
         * Values go in arguments rather than constructor parameters because the framework
         * recreates fragments through the no-argument constructor and restores the Bundle.
         */
        fun newInstance(title: String, message: String): TipsDialogFragment {
            val args = Bundle().apply {
                putString(TextDecoder.decode(byteArrayOf(), 164), title)
                putString(TextDecoder.decode(byteArrayOf(), 75), message)
            }
            return TipsDialogFragment().apply {
                arguments = args
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): oOO0oo00_2 {
        // The cast fails at runtime if the inflated layout does not produce a
        // MagicDialogTipsBinding.
        binding = DataBindingUtil.inflate<oOO0oo00_2>(inflater, R.layout.magic_dialog_tips, container, false, null) as MagicDialogTipsBinding
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener3())

        arguments?.let {
            // getString with a default returns "" when the key is absent or maps to null, so the
            // text views never get null.
            title = it.getString(StringDecoder.decode(byteArrayOf(), 229), "")
            message = it.getString(StringDecoder.decode(byteArrayOf(), 110), "")
        }

        binding.titleView.text = title
        binding.messageView.text = message

        // Each button sets its code before dismissing, so the result is recorded while the
        // fragment is still shown.
        binding.positiveButton.setOnClickListener {
            setResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }

        binding.negativeButton.setOnClickListener {
            setResult(DialogInterface.BUTTON_NEUTRAL)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Empty override; the base implementation is not called.
     */
    override fun setupWindow() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
