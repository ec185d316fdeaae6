package app.cylelor.ui

import android.view.View
import app.selection.SelectionManager

/** The image page's second button: drops the selection (the button is dimmed while nothing is selected). */
class ActionClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        SelectionManager.getInstance().clearSelection()
    }
}
