/*
 * Shows the back-to-top button once the app bar has scrolled more than 1000 pixels up and hides it
 * otherwise, re-evaluated on every offset change.
 */
package app.home.tabs

import app.magic.view.databinding.ListHolder
import com.google.android.material.appbar.AppBarLayout

class ScrollButtonListener constructor(private val owner: CameraHomeFragment) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // 0 = View.VISIBLE once scrolled far enough, 4 = View.INVISIBLE otherwise
        val visibility: Int
        // The offset is zero when the bar is fully expanded and grows more negative as it
        // collapses, so exactly -1000 still hides the button.
        visibility = if (verticalOffset < -1000) {
            0
        } else {
            4
        }
        (owner.binding as ListHolder).backToTopButton.visibility = visibility
    }
}
