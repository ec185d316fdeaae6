/*
 * Callable that finishes the fragment's host activity; requireActivity throws if the fragment is
 * detached.
 */
package app.audio.ui

internal class FinishActivityAction(
    private val fragment: AudioFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
