/*
 * Shows a message and a picture as a dialog. show stores the message in the arguments, and
 * onCreateView reads it back into the text view. A tap on the picture runs itemClick and then
 * closes the dialog.
 */
package app.widget.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.R
import app.common.dialog.BaseDialogFragment

/** A dialog of a picture and a message; a tap on the picture calls [itemClick] and closes it. */
class ImageDialog : BaseDialogFragment() {

    /**
     * This is held only in memory, not in the arguments, so a dialog that the framework rebuilds
     * falls back to this empty action.
     */
    var itemClick: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.widget_dialog_image, container, false)
        view.findViewById<TextView>(R.id.message_view).text = arguments?.getString(KEY_MESSAGE).orEmpty()
        view.findViewById<View>(R.id.image_view).setOnClickListener {
            itemClick()
            // Runs after itemClick; allowing state loss lets the tap close the dialog even after
            // the host has saved its state.
            dismissAllowingStateLoss()
        }
        return view
    }

    companion object {
        private const val KEY_MESSAGE = "message"

        /** Shows the dialog with [message] in [fragmentManager]. */
        fun show(message: String, fragmentManager: FragmentManager, itemClick: () -> Unit) {
            ImageDialog().apply {
                arguments = Bundle().apply { putString(KEY_MESSAGE, message) }
                this.itemClick = itemClick
            }.show(fragmentManager, ImageDialog::class.java.simpleName)
        }
    }
}
