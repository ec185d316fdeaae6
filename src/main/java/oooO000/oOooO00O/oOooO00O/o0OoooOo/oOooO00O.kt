package oooO000.oOooO00O.oOooO00O.o0OoooOo

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** RxJava's [CompositeDisposable] under the names the speed test's download controller calls. */
class oOooO00O {
    private val disposables = CompositeDisposable()

    /** Keeps [d] until [O00000O0]. */
    fun oOoOO000(d: Disposable): Boolean = disposables.add(d)

    /** Disposes of what is kept; the holder can keep more afterwards. */
    fun O00000O0() = disposables.clear()
}
