/*
 * Click handler that mirrors ReverseToggleClickListener. It moves the toggle to state 0, reports
 * only on a real change from 1, and writes 0 to the view model's cache on every click.
 */
package app.tools.dust

import android.view.View
import app.torch.magnifier.CacheViewModel

internal class ToggleClickListener(private val fragment: DustFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.run {
            if (toggleState == 1) {
                reporter.reportToggle()
                toggleState = 0
            }
        }
        (fragment.viewModel as CacheViewModel).cache.setValue(0)
    }
}
