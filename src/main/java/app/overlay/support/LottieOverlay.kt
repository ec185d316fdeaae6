/*
 * Places a Lottie animation view over an anchor view inside a container, and keeps the last view
 * it created so that view can be cancelled when the owner's lifecycle is destroyed. The instance
 * registers itself as a lifecycle observer when constructed. show builds, starts, sizes and
 * positions the view, while removeView2 and its alias detach any view from its parent. Only the
 * most recently shown view is tracked, so views shown earlier are not cancelled on destroy.
 */
package app.overlay.support

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import component.lifecycle.LifecycleCallbacks

class LottieOverlay(
    private var imageFolder: String,
    private var animationFile: String,
    private var repeat: Boolean,
    private val owner: LifecycleOwner
) : LifecycleCallbacks {

    init {
        owner.lifecycle.addObserver(this)
    }

    private var animationView: LottieAnimationView? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun clearAnim() {
        // This runs on ON_DESTROY through the annotation, since the onDestroy override below has
        // an empty body.
        animationView?.cancelAnimation()
    }

    fun show(
        container: ViewGroup,
        anchor: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        sizeDp: Float = 60f
    ): View {
        val parentLoc = IntArray(2)
        val anchorLoc = IntArray(2)

        // 1. 获取容器和锚点在窗口中的位置
        container.getLocationInWindow(parentLoc)
        // Both positions are in window coordinates, so subtracting them gives the anchor's offset
        // inside the container.
        anchor.getLocationInWindow(anchorLoc)
        // 2. 直接使用 LottieAnimationView
        val context = container.context
        val lottieView = LottieAnimationView(context).apply {
            setImageAssetsFolder(imageFolder)
            setAnimation(animationFile)
            if (repeat) {
                // When repeat is false, the view keeps its default repeat count.
                repeatCount = LottieDrawable.INFINITE
            }
            playAnimation()
        }

        animationView = lottieView

        // 3. 计算尺寸
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 45dp at density
        // 2.75 gives 123.75 + 0.5 = 124.25, which becomes 124. The system density is used here,
        // not the container's.
        val sizePx = (sizeDp * density + 0.5f).toInt()

        // 4. 计算位置
        lottieView.apply {
            // The view's left edge is placed at the anchor's horizontal centre rather than centred
            // on it. For example, an anchor at x 300 with width 100 in a container at x 20 gives
            // 300 - 20 + 50 = 330, plus offsetX.
            x = anchorLoc[0].toFloat() - parentLoc[0] + anchor.width / 2 + offsetX
            // The view is centred vertically on the anchor, with integer division dropping the
            // half pixel. For example, height 40 and size 165 give (40 - 165) / 2 = -62.
            y = anchorLoc[1].toFloat() - parentLoc[1] + (anchor.height - sizePx) / 2 + offsetY
        }

        // 5. 添加到容器
        val params = ViewGroup.LayoutParams(sizePx, sizePx)
        container.addView(lottieView, params)

        return lottieView
    }

    fun removeView2(view: View?) {
        view?.let {
            // A null view, or one whose parent is not a ViewGroup, is left unchanged.
            if (it.parent is ViewGroup) {
                (it.parent as ViewGroup).removeView(it)
            }
        }
    }

    /** [show] with the animation's size, as the useless-APK preview calls it. */
    fun show(container: ViewGroup, anchor: View, size: Float): View = show(container, anchor, sizeDp = size)

    /** [removeView2] under the name the useless-APK preview calls. */
    fun removeView(view: View?) = removeView2(view)

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}
}
