/*
 * Inflates the wrong-answer layout through data binding; the only behaviour added is the close
 * view's listener, which records a result and then dismisses.
 */
package app.award.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.dialog.BaseDialogFragment
import com.android.client.app.R

/** The tip shown after a wrong answer of the phrase quiz; closing it reports the positive button. */
class PhraseWrongTipsDialogFragment : BaseDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.wrong_tips_close).setOnClickListener {
            // The result is set before dismissing, so it is already stored when the dialog goes;
            // dismissAllowingStateLoss also dismisses after the host has saved its state.
            setResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
    }
}
