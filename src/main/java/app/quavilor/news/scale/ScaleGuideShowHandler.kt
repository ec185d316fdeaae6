/*
 * Builds the guide's two buttons, adds them to the activity's content view and stores each in a
 * shared reference, which ScaleGuideCleanupHandler, given the same references, later uses to
 * remove them. Both click listeners hold this handler and reach the show action through parent.
 */
package app.quavilor.news.scale

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.feature.quavilor.R
import kotlin.jvm.internal.Ref

/**
 * When the text-size guide shows: lays its confirm button (first overlay, at the bottom) and its
 * dismiss button (second overlay, at the top end) over the activity's content, above the guide.
 */
class ScaleGuideShowHandler(
    val inner: ShowScaleDialogInnerAction,
    val firstOverlay: Ref.ObjectRef<Any?>,
    val secondOverlay: Ref.ObjectRef<Any?>
) : ScaleGuideHost, Function0<Unit> {

    /**
     * Read from the inner action on each access, not stored here.
     */
    override val parent: ShowScaleDialogAction
        get() = inner.parent

    override fun invoke() {
        // Without a content view nothing is added, and both references keep their earlier values.
        val content = parent.activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val context = content.context

        val confirm = TextView(context).apply {
            id = R.id.quavilor_scale_guide_confirm
            setText(R.string.quavilor_scale_guide_confirm)
            setOnClickListener(ConfirmClickListener(this@ScaleGuideShowHandler))
        }
        // Added after the content's existing children, so it is drawn above them.
        content.addView(confirm, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        ))
        // Calling invoke twice overwrites the references, so cleanup removes only the newest pair.
        firstOverlay.element = confirm

        val dismiss = TextView(context).apply {
            id = R.id.quavilor_scale_guide_dismiss
            setText(R.string.quavilor_scale_guide_dismiss)
            setOnClickListener(DismissClickListener(this@ScaleGuideShowHandler))
        }
        content.addView(dismiss, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.END
        ))
        secondOverlay.element = dismiss
    }
}
