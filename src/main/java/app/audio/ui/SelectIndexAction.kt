/*
 * Callable that forwards its integer argument to the fragment's onVolumeChanged.
 */
package app.audio.ui

internal class SelectIndexAction(
    private val fragment: AudioFragment,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        fragment.onVolumeChanged(p1)
    }
}
