package app.anim.fragment

import com.airbnb.lottie.LottieListener as oOO0oo00_2
import app.lock.help.ServiceLocator
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ErrorConsumer<T>(private val host: AnimationFragment) : oOO0oo00_2<Throwable> {
    override fun onResult(o: Throwable) {
        ServiceLocator.instance.log(StringDecoder.decode(byteArrayOf(), 1))
        host.finishActivity()
    }
}
