/*
 * A Runnable that rebuilds a MarqueeView from its first item and, when there are several items,
 * loads both animations and starts flipping. The listener attached afterwards advances position
 * and adds the next view at each flip end.
 */
package app.ui.marquee

import android.view.animation.AnimationUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

/**
 * Runnable that resets the marquee to its first item
 * Loads in/out animations and starts flipping with listener callbacks
 */
class MarqueeStarter(
    val marquee: MarqueeView,
    val inAnimResId: Int,
    val outAnimResId: Int,
) : Runnable {
    
    override fun run() {
        val defaultValue = MarqueeView.DEFAULT_VALUE
        marquee.removeAllViews()
        marquee.clearAnimation()
        
        // Views are already cleared at this point, so a null or empty item list leaves the marquee
        // blank and throws.
        if (marquee.items == null || marquee.items.isEmpty()) {
            throw RuntimeException(
                StringDecoder.decryptString(byteArrayOf(), 20)
            )
        }
        
        marquee.position = 0
        marquee.addView(marquee.createView(marquee.items[0]))
        
        // With exactly one item nothing flips, and inAnimation keeps any value from an earlier
        // run.
        if (marquee.items.size > 1) {
            val inAnim = AnimationUtils.loadAnimation(marquee.context, inAnimResId)
            if (marquee.hasCustomDuration) {
                inAnim.setDuration(marquee.animDuration.toLong())
            }
            marquee.inAnimation = inAnim
            
            val outAnim = AnimationUtils.loadAnimation(marquee.context, outAnimResId)
            if (marquee.hasCustomDuration) {
                outAnim.setDuration(marquee.animDuration.toLong())
            }
            marquee.outAnimation = outAnim
            
            marquee.startFlipping()
        }
        
        if (marquee.inAnimation != null) {
            marquee.inAnimation.setAnimationListener(MarqueeAnimationListener(marquee))
        }
    }
}
