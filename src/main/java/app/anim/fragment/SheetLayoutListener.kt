package app.anim.fragment

import android.view.View
import app.anim.databinding.GuideView
import ui.utils.DpUtil

class SheetLayoutListener(
    private val owner: AnimationFragment
) : android.view.View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        if (owner.isVisible) {
            val lottieOverlay = owner.adapterDelegate.value

            val container   = (owner.requireBinding() as GuideView).guideContainer
            val animView    = (owner.requireBinding() as GuideView).lottieView
            val ctx         = owner.requireActivity()

            val offsetPx  = DpUtil.dpToPx(ctx, -10)
            val sizeDp    = 150f
            val sizePx    = DpUtil.dpToPx(owner.requireActivity(), sizeDp.toInt())
            val delayMs   = 130L

            owner.sceneView = lottieOverlay.show(
                container     = container,
                animView      = animView,
                offsetPx    = offsetPx,
                sizePx     = sizePx,
                delayMs     = delayMs.toFloat()
            )
        }
    }
}
