/*
 * Callback with no arguments that finishes the activity hosting the given fragment when invoked.
 */
package app.tools.dust

import kotlin.jvm.internal.Lambda

internal class CloseActivityLambda(private val fragment: DustFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
