/*
 * Builds the award dialog from a float that the factory puts in its arguments, formats that value
 * into the amount text, and sets the positive result before dismissing on close.
 */
package app.award.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.common.dialog.BaseDialogFragment
import app.model.slider.result.ValueSlider
import com.android.client.app.R

/** The award of a right answer: shows the amount drawn; closing it reports the positive button. */
class AwardDialogFragment : BaseDialogFragment() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_award, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the dialog was not built through Factory; a missing key
        // reads as 0f.
        val value = requireArguments().getFloat(KEY_VALUE)
        view.findViewById<TextView>(R.id.award_value).text = ValueSlider.ensureModel().formatValue(value)
        view.findViewById<View>(R.id.award_close).setOnClickListener {
            // The result is set before dismissing, so it is already stored when the dialog goes
            // away; dismissAllowingStateLoss also dismisses after the host has saved its state.
            setResult(DialogInterface.BUTTON_POSITIVE)
            dismissAllowingStateLoss()
        }
    }

    class Factory {
        fun create(value: Float): AwardDialogFragment =
            AwardDialogFragment().apply { arguments = bundleOf(KEY_VALUE to value) }
    }

    companion object {
        private const val KEY_VALUE = "value"

        val factory = Factory()
    }
}
