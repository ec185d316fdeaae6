/*
 * Callback that refreshes the progress bindings through the fragment, but only while the
 * fragment's result has not yet been shown.
 */
package app.tools.dust

import app.binding.progress.ProgressBinding
import kotlin.jvm.internal.Lambda

internal class ConditionalUpdateLambda(private val binding: ProgressBinding, private val fragment: DustFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // ShowResultLambda sets resultShown to true, so once it has run, this call does nothing.
        if (!fragment.resultShown) fragment.updateBindings(binding, true)
    }
}
