/*
 * Flies count copies from a start view to an end view inside a container, like
 * FlyAnimationHelper.fly. Here each copy shows a fixed drawable resource and is driven by a plain
 * ValueAnimator, so no scope lookup is needed. Every copy passes the same callback to its
 * FlyUpdateListener and FlyAnimatorListener, so the callback hears from all of them, not only the
 * first; the callback may be null.
 */
package app.util

import android.animation.ValueAnimator
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.R

object FlyAnimationStarter {
    fun start(
        container: ViewGroup?,
        startView: View?,
        endView: View,
        count: Int,
        callback: FlyAnimationHelper.FlyAnimationCallback?
    ) {
        // When count is zero or negative, only a warning is logged and no copy is created.
        if (count <= 0) {
            Log.w(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 125),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 247) + count
            )
            return
        }
        repeat(count) { index ->
            val delay = index * 200L

            when {
                // This is logged once per copy; below this branch both values are non-null.
                container == null || startView == null -> {
                    Log.w(
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 38),
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 169) + container +
                            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 77) + startView +
                            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 215) + endView
                    )
                }
                delay < 0L -> {
                    Log.w(
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 116),
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 166) + delay
                    )
                }
                else -> {
                    // 计算坐标
                    val containerLoc = IntArray(2)
                    val startLoc = IntArray(2)
                    val endLoc = IntArray(2)
                    container.getLocationInWindow(containerLoc)
                    startView.getLocationInWindow(startLoc)
                    endView.getLocationInWindow(endLoc)

                    // The bounds are in container coordinates, taken as each view's window
                    // location minus the container's.
                    val startBounds = FlyAnimationHelper.Bounds(
                        startLoc[0] - containerLoc[0],
                        startLoc[1] - containerLoc[1],
                        startView.width,
                        startView.height
                    )

                    val endBounds = FlyAnimationHelper.Bounds(
                        endLoc[0] - containerLoc[0],
                        endLoc[1] - containerLoc[1],
                        endView.width,
                        endView.height
                    )

                    // 创建一个视图用于动画实现
                    val imageView = ImageView(container.context).apply {
                        setImageResource(R.drawable.libcommon_lottery_dial_gold_icon)
                    }

                    imageView.x = startBounds.x.toFloat()
                    imageView.y = startBounds.y.toFloat()
                    // The copy is sized like the start view and keeps that size, because
                    // FlyUpdateListener changes only x and y, not width or height.
                    container.addView(imageView, ViewGroup.LayoutParams(startBounds.width, startBounds.height))

                    // 使用单个动画
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        // The animation runs once for 800 ms from 0 to 1. startDelay is set before
                        // start() so that the stagger takes effect.
                        duration = 800
                        repeatCount = 0
                        interpolator = AccelerateDecelerateInterpolator()

                        addUpdateListener(FlyUpdateListener(callback, imageView, startBounds, endBounds))

                        addListener(FlyAnimatorListener(container, imageView, null, this, callback))

                        startDelay = delay
                        start()
                    }
                }
            }
        }
    }
}
