/*
 * When the title bar's search field holds focus, animates a value from 120 to 333 dp over 400 ms
 * through PopupWidthAnimator, with an AnimationSession step that hides the middle text and search
 * button and shows the close button.
 */
package app.cleanup.appmanager.size

import android.animation.ValueAnimator
import android.view.View
import app.base.ui.util.dpToPx
import widget.title.search.SearchTitleBar

class FocusAnimationListener(val owner: SearchTitleBar): View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, focused: Boolean) {
        // Tests the field itself and ignores the focused argument.
        if (SearchTitleBar.getSearchEditText(owner).isFocused) {
            val slideAnimator = ValueAnimator.ofInt(dpToPx(120f), dpToPx(333f))
                .setDuration(400)
            slideAnimator.addUpdateListener(PopupWidthAnimator(owner))
            slideAnimator.addListener(AnimationSession {
                SearchTitleBar.getMiddleTextLayout(owner).visibility = View.GONE
                SearchTitleBar.getSearchButton(owner).visibility = View.GONE
                SearchTitleBar.getSearchCloseButton(owner).visibility = View.VISIBLE
            })
            slideAnimator.start()
        }
    }
}
