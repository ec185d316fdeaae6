/*
 * Shows the host's progress view and takes the content view out of the layout entirely.
 */
package app.clean.jobs

import android.view.View
import kotlin.jvm.internal.Lambda

internal class VisibilityToggle(@JvmField val host: TencentCleanFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        host.binding.progressView.visibility = View.VISIBLE
        host.binding.contentView.visibility = View.GONE
    }
}
