package oooO000.oOooO00O.oOooO00O.ooooOOOo.O00000O0.oOO0o0OO

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/** RxJava's unsubscribeOn operator under the name the speed test's download calls it by: [source] is disposed on [scheduler]. */
fun <T : Any> oOOOO00(source: Observable<T>, scheduler: Scheduler): Observable<T> = source.unsubscribeOn(scheduler)
