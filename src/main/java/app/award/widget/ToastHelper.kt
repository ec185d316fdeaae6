package app.award.widget

import android.view.View
import android.widget.Toast

/** Shows a reward dialog's short message in the window of the view it concerns. */
object ToastHelper {
    fun show(message: String, anchor: View) {
        Toast.makeText(anchor.context, message, Toast.LENGTH_SHORT).show()
    }
}
