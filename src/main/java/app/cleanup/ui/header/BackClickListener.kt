package app.cleanup.ui.header

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.widget.Toolbar

/** The title bar's back button: closes the activity that shows [toolbar]. */
class BackClickListener(private val toolbar: Toolbar) : View.OnClickListener {

    override fun onClick(view: View) {
        var context = toolbar.context
        while (context is ContextWrapper && context !is Activity) {
            context = context.baseContext
        }
        (context as? Activity)?.finish()
    }
}
