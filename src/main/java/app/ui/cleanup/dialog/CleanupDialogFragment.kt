package app.ui.cleanup.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.dialog.BaseDialogFragment
import app.base.ui.dialog.view.background.shape.BackgroundDrawable
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import com.android.client.app.R.layout as PhotoIds
import app.ui.core.databinding.CleanupDialogNormalBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.io.Serializable

class CleanupDialogFragment : BaseDialogFragment() {
    lateinit var binding: CleanupDialogNormalBinding
    class ConfirmClickListener(
        private val params: DialogParams,
        private val fragment: CleanupDialogFragment
    ) : View.OnClickListener {
 
        override fun onClick(v: View?) {
            params.onConfirm?.invoke()
            fragment.dismiss()
        }
    }
    class CancelClickListener(
        private val params: DialogParams,
        private val fragment: CleanupDialogFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            params.onCancel?.invoke()
            fragment.dismiss()
        }
    }
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding =
            DataBindingUtil.inflate<CleanupDialogNormalBinding>(
                inflater,
                PhotoIds.cleanup_dialog_normal,
                container,
                false,
                null
            )
        arguments?.run {
            val params = getSerializable(StringDecoder.decryptString(byteArrayOf(), 26)) as DialogParams? ?: throw NullPointerException(StringDecoder.decryptString(byteArrayOf(), 234))
            binding.tvTitle.text = params.title
            binding.tvMessage.text = params.message
            binding.tvConfirm.text = params.confirmText
            binding.tvCancel.text = params.cancelText
            binding.tvConfirm.setOnClickListener(ConfirmClickListener(params, this@CleanupDialogFragment))
            binding.tvCancel.setOnClickListener(CancelClickListener(params, this@CleanupDialogFragment))
        }
        return binding
    }
    override fun getBackgroundDrawable(): Drawable {
        return BackgroundDrawable(
            context,
            0
        )
    }
    fun onDialogShown() {}
    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Configuration params for the cleanup dialog.
     *
     * @param title Title of the dialog.
     * @param message Message content of the dialog.
     * @param confirmText Text for the confirm button.
     * @param cancelText Text for the cancel button.
     * @param onConfirm Callback when the confirm button is clicked.
     * @param onCancel Callback when the cancel button is clicked.
     * The message and the callbacks can't be serialized, so they are left out of the saved
     * arguments: a dialog restored after the process ends shows no message and its buttons only close it.
     */
    data class DialogParams(
        val title: String,
        @Transient val message: SpannableStringBuilder,
        val confirmText: String,
        val cancelText: String,
        @Transient val onConfirm: (() -> Unit)?,
        @Transient val onCancel: (() -> Unit)?
    ) : Serializable
    companion object {
        init {
            // The decoded value is not used.
            StringDecoder.decryptString(byteArrayOf(), 239)
        }

        fun newInstance(params: DialogParams): CleanupDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable(StringCipher.decode(byteArrayOf(), 193), params)
            return CleanupDialogFragment().apply { arguments = bundle }
        }
    }
}
