/*
 * Shows the search page inside the container activity under its route path. It paints the window
 * white and, on back, decides whether to finish or put the held fragment on screen.
 */
package app.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.page.container.ContainerActivity

@Route(path = "/quavilor/page/searching")
class SearchActivity : ContainerActivity() {

    override fun setupWindow(): Boolean {
        // The white background is applied before the container's own window setup runs.
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.setupWindow()
    }

    override fun handleBack() {
        val fragmentManager = supportFragmentManager
        val fragment = fragment
        // Finish unless a fragment is set that the container is not already showing.
        val isCurrentFragmentExisting =
            fragment != null && fragmentManager.findFragmentById(containerId) == fragment
        if (fragment == null || isCurrentFragmentExisting) {
            finish()
        } else {
            // Reads the fragment property again instead of using the local copy, and does nothing
            // if it is null.
            this.fragment?.let { showFragment(it) }
        }
    }

    fun showFragment(target: Fragment) {
        supportFragmentManager.run {
            beginTransaction().run {
                // Replacing rather than adding leaves a single fragment in the container, tagged
                // with its class name.
                replace(containerId, target, target.javaClass.name)
                // commit only schedules the transaction, so findFragmentById may not see the new
                // fragment until the transaction executes.
                commit()
            }
        }
    }
}
