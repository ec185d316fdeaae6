/*
 * Flies count copies of a start view's image across a container toward an end view. Each copy is
 * an ImageView placed at the start view's position in the container's coordinates. It is then
 * driven from 0 to 1 over 800 ms by a FlyFloatAnimation bound to the scope found from the start
 * view's context, with FlyUpdateListener moving it and FlyAnimatorListener attached. Copies start
 * 200 ms apart, and only the first reports to the callback.
 */
package app.util

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import app.feed.request.findScope
import app.util.FlyFloatAnimation as FloatAnimation2

/**
 * 飞行动画帮助类
 */
object FlyAnimationHelper {
    /**
     * Lets a start view supply its own drawable to fly; it is checked before the ImageView case,
     * so a view that is both uses getDrawable2.
     */
    interface DrawableProvider {
        fun getDrawable2(): Drawable
    }

    /**
     * update receives each frame's progress from FlyUpdateListener, where 0 is the start view's
     * position and 1 is the end view's.
     */
    interface FlyAnimationCallback {
        fun update(progress: Float)
        fun onAnimationStart(animator: Animator)
        fun onAnimationEnd(animator: Animator)
    }

    /**
     * x and y are in the container's coordinates, found as a view's window location minus the
     * container's window location; width and height are in pixels.
     */
    data class Bounds(var x: Int, var y: Int, var width: Int, var height: Int)

    /**
     * Interpolates each field linearly: x going from 0 to 100 at progress 0.25 gives 25. Sizes are
     * truncated to Int and written back through layoutParams so the new size takes effect.
     */
    private fun FlyAnimationHelper.updateViewBounds(view: View, startBounds: Bounds, endBounds: Bounds, progress: Float) {
        view.x = startBounds.x + (endBounds.x - startBounds.x) * progress
        view.y = startBounds.y + (endBounds.y - startBounds.y) * progress
        val layoutParams = view.layoutParams
        layoutParams.width = (startBounds.width + (endBounds.width - startBounds.width) * progress).toInt()
        layoutParams.height = (startBounds.height + (endBounds.height - startBounds.height) * progress).toInt()
        view.layoutParams = layoutParams
    }

    fun fly(
        container: ViewGroup?,
        startView: View?,
        endView: View,
        count: Int,
        callback: FlyAnimationCallback
    ) {
        // A zero or negative count only logs a warning and starts nothing.
        if (count <= 0) {
            Log.w(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 210),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 189) + count
            )
            return
        }
        for (i in 0 until count) {
            // only the first flying view reports to the callback
            val singleCallback = if (i == 0) callback else null
            // With count 3 the copies start at 0, 200 and 400 ms, so the last one ends at 1200 ms.
            val delay = 200L * i
            when {
                // This is logged once per copy; below this branch both values are smart-cast to
                // non-null.
                container == null || startView == null -> {
                    Log.w(
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 149),
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 49) + container +
                            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 240) + startView +
                            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 154) + endView
                    )
                }

                delay < 0 -> {
                    Log.w(
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 153),
                        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 182) + delay
                    )
                }

                else -> {
                    val containerLocation = IntArray(2)
                    val startViewLocation = IntArray(2)
                    val endViewLocation = IntArray(2)
                    container.getLocationInWindow(containerLocation)
                    startView.getLocationInWindow(startViewLocation)
                    endView.getLocationInWindow(endViewLocation)
                    // For example, a container at window (0, 100) and a start view at (40, 300)
                    // give a start position of (40, 200).
                    val startBounds = Bounds(
                        startViewLocation[0] - containerLocation[0],
                        startViewLocation[1] - containerLocation[1],
                        startView.width,
                        startView.height
                    )
                    val endBounds = Bounds(
                        endViewLocation[0] - containerLocation[0],
                        endViewLocation[1] - containerLocation[1],
                        endView.width,
                        endView.height
                    )
                    val imageView = ImageView(container.context)
                    // Otherwise the start view's background is set as the copy's background
                    // instead of an image.
                    when (startView) {
                        is DrawableProvider -> {
                            imageView.setImageDrawable(startView.getDrawable2())
                        }

                        is ImageView -> {
                            imageView.setImageDrawable(startView.drawable)
                        }

                        else -> {
                            imageView.background = startView.background
                        }
                    }
                    imageView.x = startBounds.x.toFloat()
                    imageView.y = startBounds.y.toFloat()
                    container.addView(
                        imageView,
                        ViewGroup.LayoutParams(startBounds.width, startBounds.height)
                    )
                    // The copy is already added at this point; the animation is built and started
                    // only if findScope returns a scope.
                    startView.context.findScope()?.let { scope ->
                        FloatAnimation2(scope) {
                            addUpdateListener(FlyUpdateListener(singleCallback, imageView, startBounds, endBounds))
                            addListener(FlyAnimatorListener(container, imageView, null, this, singleCallback))
                        }.start(delay, 800L, AccelerateDecelerateInterpolator(), 0F, 1F)
                    }
                }
            }
        }
    }
}
