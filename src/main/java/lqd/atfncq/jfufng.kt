package lqd.atfncq

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * The guide builder: a mask laid over the activity's content that dims everything but the target view
 * (its rectangle grown by the padding, with rounded corners) and shows its components below the target.
 */
class jfufng {

    companion object {
        @JvmStatic
        fun oOooO00O(): jfufng = jfufng()
    }

    /** The guide's settings. [o0OoooOo]: whether taps outside the target pass through to the page. */
    class Configuration {
        var targetView: View? = null
        var alpha = 255
        var corner = 0
        var padding = 0
        var o0OoooOo = true
        var autoDismiss = false
    }

    /** Told when the guide is shown and when it is dismissed. */
    interface OnVisibilityChangedListener {
        fun onShown()
        fun onDismiss()
    }

    /** Told when the lit target is tapped. */
    interface OnTargetClickListener {
        fun onTargetClick(view: View)
    }

    /** A view shown with the guide, below the target. */
    interface Component {
        fun getView(inflater: LayoutInflater): View
    }

    val oOO0o0OO = Configuration()
    private var visibilityListener: OnVisibilityChangedListener? = null
    private var clickListener: OnTargetClickListener? = null
    private val components = mutableListOf<Component>()

    /** The view to light. */
    fun oo(view: View) = apply { oOO0o0OO.targetView = view }

    /** The mask's alpha, 0..255. */
    fun o0OoooOo(alpha: Int) = apply { oOO0o0OO.alpha = alpha }

    /** The lit rectangle's corner radius in pixels. */
    fun O00000O0(corner: Int) = apply { oOO0o0OO.corner = corner }

    /** The padding in pixels that the lit rectangle grows by around the target. */
    fun ooooOOOo(padding: Int) = apply { oOO0o0OO.padding = padding }

    /** Whether a tap on the target also dismisses the guide. */
    fun oOO0o0OO(autoDismiss: Boolean) = apply { oOO0o0OO.autoDismiss = autoDismiss }

    fun oOooOOO0(listener: OnVisibilityChangedListener) = apply { visibilityListener = listener }

    fun oOO0O0O(listener: OnTargetClickListener) = apply { clickListener = listener }

    fun oOooO00O(component: Component) = apply { components.add(component) }

    /** Makes the guide for [activity]; it shows on [Guide.o0OoooOo]. */
    fun oOoOO000(activity: Activity): Guide =
        Guide(oOO0o0OO, visibilityListener, clickListener, components.toList())

    class Guide internal constructor(
        private val config: Configuration,
        private val visibilityListener: OnVisibilityChangedListener?,
        private val clickListener: OnTargetClickListener?,
        private val components: List<Component>
    ) {
        private var mask: MaskView? = null

        val isShowing: Boolean get() = mask != null

        /** Lays the mask over [activity]'s content and tells the listener. */
        fun o0OoooOo(activity: Activity) {
            if (mask != null) return
            val target = config.targetView ?: return
            val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
            val targetRect = Rect()
            val contentLoc = IntArray(2)
            val targetLoc = IntArray(2)
            content.getLocationInWindow(contentLoc)
            target.getLocationInWindow(targetLoc)
            targetRect.set(
                targetLoc[0] - contentLoc[0] - config.padding,
                targetLoc[1] - contentLoc[1] - config.padding,
                targetLoc[0] - contentLoc[0] + target.width + config.padding,
                targetLoc[1] - contentLoc[1] + target.height + config.padding
            )
            val view = MaskView(activity, config, targetRect) { onTargetClick(target) }
            val inflater = LayoutInflater.from(activity)
            for (component in components) {
                val child = component.getView(inflater)
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.leftMargin = targetRect.left
                params.topMargin = targetRect.bottom
                view.addView(child, params)
            }
            content.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            mask = view
            visibilityListener?.onShown()
        }

        /** Takes the mask away and tells the listener; nothing when the guide is not showing. */
        fun oOooO00O() {
            val view = mask ?: return
            mask = null
            (view.parent as? ViewGroup)?.removeView(view)
            visibilityListener?.onDismiss()
        }

        private fun onTargetClick(target: View) {
            clickListener?.onTargetClick(target)
            if (config.autoDismiss) oOooO00O()
        }
    }

    @SuppressLint("ViewConstructor")
    internal class MaskView(
        context: Context,
        private val config: Configuration,
        private val targetRect: Rect,
        private val onTargetClick: () -> Unit
    ) : FrameLayout(context) {

        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(config.alpha, 0, 0, 0) }
        private val path = Path()

        init {
            setWillNotDraw(false)
        }

        override fun onDraw(canvas: Canvas) {
            path.reset()
            path.fillType = Path.FillType.EVEN_ODD
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            val corner = config.corner.toFloat()
            path.addRoundRect(RectF(targetRect), corner, corner, Path.Direction.CW)
            canvas.drawPath(path, paint)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            val inTarget = targetRect.contains(event.x.toInt(), event.y.toInt())
            if (!inTarget && config.o0OoooOo) return false
            if (inTarget && event.action == MotionEvent.ACTION_UP) onTargetClick()
            return true
        }
    }
}
