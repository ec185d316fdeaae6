/*
 * Places a looping or one-shot Lottie animation view inside a container, positioned relative to a
 * target view, and removes it again. showOverlay converts the target's window position into
 * container space, builds and starts the view from the stored folder, name and loop flag, and adds
 * it as a square child. Every attach and addOverlay overload forwards to showOverlay.
 */
package app.util

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 统一的动画展示系统
 * 支持在任意视图上方显示Lottie动画
 */
class LottieOverlay {
    private var imageAssetsFolder: String? = null
    private var animationName: String? = null
    private var loop: Boolean = true

    constructor(
        // 图片资源目录
        imageAssetsFolder: String = StringDecoder.decode(byteArrayOf(), 100),
        // 动画文件名
        aniamtionName:String = TextDecoder.decode(byteArrayOf(), 17),
        loop: Boolean = true
    ) {
        this.imageAssetsFolder = imageAssetsFolder
        this.animationName = aniamtionName
        this.loop = loop
    }

    /** [showOverlay] under the names the report header calls it by. */
    fun attach(sourceView: ViewGroup, targetView: View, sumperdamp: Int, xOffsetDiff: Int, approxVelocity: Float): View? =
        showOverlay(sourceView, targetView, sumperdamp, xOffsetDiff, approxVelocity)

    /**
     * Takes the size in dp. The pixel overload below divides by the system density first, so 180
     * px at density 3.0 becomes 60 dp.
     */
    fun addOverlay(container: ViewGroup, targetView: View, offsetX: Int, offsetY: Int, sizeDp: Float): View? =
        showOverlay(container, targetView, offsetX, offsetY, sizeDp)

    /** [addOverlay] with the animation's size in pixels, as the scan headers give it. */
    fun addOverlay(root: ViewGroup, target: View, offsetXPx: Int, offsetYPx: Int, widthPx: Int): View? =
        showOverlay(root, target, offsetXPx, offsetYPx, widthPx / Resources.getSystem().displayMetrics.density)

    /** Takes an overlay that [showOverlay] added off its container. */
    fun detach(overlay: View?) {
        (overlay?.parent as? ViewGroup)?.removeView(overlay)
    }

    fun removeOverlay(overlay: View?) = detach(overlay)

    /**
     * 在指定视图位置显示动画
     * @param container 承载动画的容器
     * @param targetView 目标视图（动画相对其定位）
     * @param offsetX X轴偏移量（像素）
     * @param offsetY Y轴偏移量（像素，正值向下，负值向上）
     * @param sizeDp 动画大小（dp，默认60dp）
     */
    fun showOverlay(
        container: ViewGroup,
        targetView: View,
        offsetX: Int = 0,
        offsetY: Int = 0,
        sizeDp: Float = 60f
    ): View? {
        // 获取容器和目标视图在窗口中的位置
        val containerLocation = IntArray(2)
        // Both positions are in window coordinates, so their difference is the target's offset
        // inside the container: a target at y 500 in a container at y 200 gives 300.
        val targetLocation = IntArray(2)
        container.getLocationInWindow(containerLocation)
        targetView.getLocationInWindow(targetLocation)

        // 创建Lottie动画视图
        val animationView = LottieAnimationView(container.context).apply {
            setImageAssetsFolder(this@LottieOverlay.imageAssetsFolder)
            setAnimation(animationName)
            // With loop false, repeatCount keeps the view's default, so the animation plays once.
            if (loop) {
                repeatCount = LottieDrawable.INFINITE
            }
            playAnimation()
        }

        // 计算动画大小
        val animWidth = DisplayUtil.dpToPx(sizeDp).toInt()
        val animHeight = DisplayUtil.dpToPx(sizeDp).toInt()

        // 计算动画位置 - 左边缘位于目标水平中心，垂直居中，并添加偏移量
        val animX = targetLocation[0] - containerLocation[0] +
                targetView.width / 2 + offsetX
        // animX puts the overlay's left edge at the target's horizontal centre, and animY centres
        // it vertically. For example, with offset 300, height 100 and animHeight 180, animY is 300
        // + (100 − 180) / 2 = 260.
        val animY = targetLocation[1] - containerLocation[1] +
                (targetView.height - animHeight) / 2 + offsetY

        // 设置动画视图位置和大小
        animationView.apply {
            x = animX.toFloat()
            y = animY.toFloat()
        }

        val layoutParams = ViewGroup.LayoutParams(
            animWidth,
            animHeight
        )

        // 添加到容器
        container.addView(animationView, layoutParams)

        // The class keeps no reference to the new view, so each call adds another overlay, and the
        // caller must hold the returned view in order to detach it.
        return animationView
    }
}
