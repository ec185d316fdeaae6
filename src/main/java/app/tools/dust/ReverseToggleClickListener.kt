/*
 * Click handler that moves the fragment's toggle to state 1 and publishes 1 to the view model's
 * cache.
 */
package app.tools.dust

import android.view.View
import app.torch.magnifier.CacheViewModel

internal class ReverseToggleClickListener(private val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The toggle is reported only when it actually changes from 0. The cache value is written
        // on every click, even a repeated one.
        if (fragment.toggleState == 0) {
            fragment.reporter.reportToggle()
            fragment.toggleState = 1
        }
        (fragment.viewModel as CacheViewModel).cache.setValue(1)
    }
}
