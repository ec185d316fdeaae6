/*
 * Shows each animated value in the host's gold text, formatted to two decimals.
 */
package app.ui.widgets

import android.animation.ValueAnimator
import app.animation.DimensionUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.ui.wallet.UserWalletView

/**
 * Listener that shows the animated float value in the host's value text
 * with two decimals
 */
class ValueTextUpdater(val host: UserWalletView) : ValueAnimator.AnimatorUpdateListener {
    
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue
        val checkedValue = animatedValue ?: throw NullPointerException(
            StringDecoder.decryptString(
                byteArrayOf(), 252
            )
        )
        
        // A ValueAnimator that is not float-valued, such as one from ofInt, fails this cast with
        // ClassCastException.
        val floatValue = checkedValue as Float
        host.binding.goldText.text = DimensionUtils.formatDecimal(
            floatValue,
            2
        )
    }
}
