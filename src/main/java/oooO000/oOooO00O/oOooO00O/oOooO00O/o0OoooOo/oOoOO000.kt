package oooO000.oOooO00O.oOooO00O.oOooO00O.o0OoooOo

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

/** RxAndroid's AndroidSchedulers under the names the app's callers use. */
object oOoOO000 {
    /** The main thread's scheduler. */
    @JvmStatic
    fun oOooO00O(): Scheduler = AndroidSchedulers.mainThread()
}
