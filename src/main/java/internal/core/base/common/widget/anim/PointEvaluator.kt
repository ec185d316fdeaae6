package internal.core.base.common.widget.anim

import android.animation.TypeEvaluator
import android.graphics.PointF

/** Evaluates a point on the cubic Bézier curve from the start to the end value through two control points. */
class PointEvaluator(private val control1: PointF, private val control2: PointF) : TypeEvaluator<PointF> {
    override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {
        val u = 1f - fraction
        val a = u * u * u
        val b = 3f * u * u * fraction
        val c = 3f * u * fraction * fraction
        val d = fraction * fraction * fraction
        return PointF(
            a * startValue.x + b * control1.x + c * control2.x + d * endValue.x,
            a * startValue.y + b * control1.y + c * control2.y + d * endValue.y,
        )
    }
}
