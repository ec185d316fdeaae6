package app.scenes.ui.lottie

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/**
 * Lottie's members under the obfuscated names the scene page calls them by: the view's drawable (`oOO0oo00`),
 * its frame range (`oo0ooOoo`), its animator (`oo`) and the animator's listeners (`oOooOOO0`).
 */
class LottieDrawableNames(private val view: LottieAnimationView) {
    fun oo0ooOoo(minFrame: Int, maxFrame: Int) = view.setMinAndMaxFrame(minFrame, maxFrame)

    val oo: LottieDrawableNames
        get() = this

    val oOooOOO0 = Listeners()

    inner class Listeners {
        fun add(listener: Animator.AnimatorListener) = view.addAnimatorListener(listener)
    }
}

val LottieAnimationView.oOO0oo00: LottieDrawableNames
    get() = LottieDrawableNames(this)

/** playAnimation */
fun LottieAnimationView.o0OoO00O() = playAnimation()

/** removeAllAnimatorListeners */
fun LottieAnimationView.oOooOoO() = removeAllAnimatorListeners()

/** cancelAnimation */
fun LottieAnimationView.oOO0o0OO() = cancelAnimation()
