package oooO000.oOooO00O.oOooO00O.oo

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** RxJava's Schedulers under the names the app's callers use. */
object oOooO00O {
    /** The IO scheduler. */
    @JvmField
    val o0OoooOo_3: Scheduler = Schedulers.io()
}
