package oooO000.oOooO00O.oOooO00O.oOoOO000

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/** RxJava's [Observer] under the names the speed test's download observer implements. */
interface o000o0oO_2<T : Any> : Observer<T> {
    /** The subscription starts: [d] disposes it. */
    fun oOoOO000(d: Disposable)

    /** An item arrives. */
    fun ooooOOOo(response: T)

    /** The source has completed. */
    fun oOooO00O()

    override fun onSubscribe(d: Disposable) = oOoOO000(d)

    override fun onNext(t: T) = ooooOOOo(t)

    override fun onComplete() = oOooO00O()
}
