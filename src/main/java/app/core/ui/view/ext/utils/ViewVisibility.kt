package app.core.ui.view.ext.utils

import android.view.View

/** Shows the view when [visible], else takes it out of the layout (hidden when called bare). */
fun View.visibility(visible: Boolean = false) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
