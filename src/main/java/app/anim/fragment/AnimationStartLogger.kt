package app.anim.fragment

import android.animation.Animator
import app.lock.help.ServiceLocator
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class AnimationStartLogger : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {
        ServiceLocator.instance.log(StringDecoder.decode(byteArrayOf(), 30))
    }

    override fun onAnimationEnd(animation: Animator?) {}

    override fun onAnimationCancel(animation: Animator?) {}

    override fun onAnimationRepeat(animation: Animator?) {}
}
