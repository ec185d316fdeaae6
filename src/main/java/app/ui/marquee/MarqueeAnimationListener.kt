package app.ui.marquee

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * Animation listener for marquee flip animation
 * Advances to the next item and adds its view when a flip ends
 */
class MarqueeAnimationListener(val marquee: MarqueeView) : Animation.AnimationListener {
    
    override fun onAnimationEnd(animation: Animation) {
        marquee.position++
        if (marquee.position >= marquee.items.size) {
            marquee.position = 0
        }
        
        val nextView = marquee.createView(marquee.items[marquee.position])
        if (nextView.parent == null) {
            marquee.addView(nextView)
        }
        marquee.animating = false
    }
    
    override fun onAnimationStart(animation: Animation) {
        if (marquee.animating) {
            animation.cancel()
        }
        marquee.animating = true
    }
    
    override fun onAnimationRepeat(animation: Animation) {
        // No operation
    }
}
