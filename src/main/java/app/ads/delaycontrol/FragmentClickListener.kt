/*
 * Restarts the scene view model on each click, resetting it first and then starting it with the
 * hosting activity.
 */
package app.ads.delaycontrol

import android.view.View

class FragmentClickListener(val fragment: ScenesFragment) : View.OnClickListener {
    override fun onClick(clickSource: View) {
        fragment.viewModel.reset()
        fragment.viewModel.start(fragment.requireActivity())
    }

}
