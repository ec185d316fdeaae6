/*
 * Removes the guide's two overlay views from their parents and empties both shared references.
 */
package app.quavilor.news.scale

import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref

/** When the text-size guide goes: takes its two overlays away. */
class ScaleGuideCleanupHandler(
    val firstOverlay: Ref.ObjectRef<Any?>,
    val secondOverlay: Ref.ObjectRef<Any?>
) : Function0<Unit> {

    override fun invoke() {
        for (overlay in listOf(firstOverlay, secondOverlay)) {
            val view = overlay.element as? View
            (view?.parent as? ViewGroup)?.removeView(view)
            // Emptied even when the element was not a View, so a second call finds nothing to
            // remove.
            overlay.element = null
        }
    }
}
