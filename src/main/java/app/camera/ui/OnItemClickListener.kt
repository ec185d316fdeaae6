package app.camera.ui

import android.view.View

/** The magnifier's first-use tip: a tap hides it. */
class OnItemClickListener(val fragment: MagnifierFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.requireBinding().tipText.visibility = View.GONE
    }
}
