package app.cleanup.ui.header

import android.app.Activity
import android.content.Context
import android.view.View

/**
 * A simple click listener that closes the current Activity when the view is clicked.
 */
internal class CloseActivityListener internal constructor(
    holder: JunkCleanHeaderHolder,
    private val context: Context
) : View.OnClickListener {

    /**
     * Triggered when the user taps the associated view.
     * Finishes the current activity if the context is of type [Activity].
     */
    override fun onClick(view: View) {
        if (context is Activity) {
            context.finish()
        }
    }
}
