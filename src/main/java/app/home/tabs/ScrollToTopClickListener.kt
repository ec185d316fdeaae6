package app.home.tabs

import android.view.View
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.app.camera.ui.databinding.ListHolder
import com.app.camera.ui.databinding.PageHolder

/**
 * When the app bar is not fully expanded, scrolls the selected tab's list back to the top
 * and resets the app bar offset.
 */
class ScrollToTopClickListener(val fragment: CameraHomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val header: LinearLayout = (fragment.binding as ListHolder).header
        val layoutParams = header.layoutParams
        val behavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            val topAndBottomOffset = behavior
            if (topAndBottomOffset.topAndBottomOffset != 0 && fragment.items.size > 0) {
                ((fragment.items[fragment.selectedTab] as MagicTabFragment).binding as PageHolder).recyclerView.scrollToPosition(
                    0
                )
                topAndBottomOffset.topAndBottomOffset = 0
            }
        }
    }
}
