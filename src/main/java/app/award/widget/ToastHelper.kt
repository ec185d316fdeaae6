package app.award.widget

import android.view.View
import android.widget.Toast
import app.storage.AppContextHolder

/** Shows a reward dialog's short message in the window of the view it concerns. */
object ToastHelper {
    fun show(message: String, anchor: View) {
        Toast.makeText(anchor.context, message, Toast.LENGTH_SHORT).show()
    }

    /** Shows [message] in the app's window when no view is given; [longDuration] keeps it longer. */
    fun show(message: String, anchor: View?, longDuration: Boolean, flags: Int) {
        val context = anchor?.context ?: AppContextHolder.application
        Toast.makeText(context, message, if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /** The name that the money task dialog calls [show] by. */
    fun showMessage(message: String, anchor: View) = show(message, anchor)
}
