/*
 * Adds a View extension that plays a lifecycle-bound scale animation. The public call passes its
 * arguments to animateView. animateView builds a CombinedAnimation with a callback that does
 * nothing, then runs it from the start scale to the target scale and back.
 */
package app.animation

import android.view.View
import app.animation.lifecycle.CombinedAnimation
import app.animation.lifecycle.EaseFloatAnimation
import app.animation.lifecycle.FloatAnimation
import app.animation.lifecycle.FloatAnimation2
import app.animation.lifecycle.FlyAnimatorConfig
import app.animation.lifecycle.LifecycleAnimation
import androidx.lifecycle.LifecycleOwner as o0OOoo0o_2
import androidx.lifecycle.MutableLiveData as oOOOO00

// 让外部传入参数对 View 进行缩放动画
fun View.animate(
    animationHost: o0OOoo0o_2,
    fromScale: Float = 1.0f,  // 默认初始值
    toScale: Float = 1.1f,    // 默认目标值
    duration: Long = 1000     // 默认持续时间
) {
    // With the defaults, the view scales from 1.0 to 1.1 and back to 1.0 over a duration of 1000.
    animateView(this, animationHost, fromScale, toScale, duration)
}

private fun animateView(
    view: View,
    host: o0OOoo0o_2,
    from: Float,
    to: Float,
    durationMs: Long
) {

    // 不做任何处理的回调
    val viewScale: (oOOOO00<app.animation.lifecycle.AnimationEvent>) -> Unit = {}

    // 策略固定为 COMBINED
    val animator = FlyAnimatorConfig.COMBINED

    // Each strategy maps to its own LifecycleAnimation, and every one is built from the same host
    // and callback.
    val animation: LifecycleAnimation = when (animator) {
        FlyAnimatorConfig.COMBINED -> CombinedAnimation(host, viewScale)
        FlyAnimatorConfig.EASE_FLOAT -> EaseFloatAnimation(host, viewScale)
        FlyAnimatorConfig.FLOAT_2 -> FloatAnimation2(host, viewScale)
        FlyAnimatorConfig.FLOAT -> FloatAnimation(host, viewScale)
    }

    // 从 from -> to -> from 执行动画
    animation.animate(view, durationMs, from, to, from)
}
