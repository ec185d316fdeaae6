package oooO000.oOooO00O.oOooO00O.oOoOO000

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.core.Scheduler

/** [Observable.subscribeOn] under the name the speed test's download calls. */
fun <T : Any> Observable<T>.oooOooOO(scheduler: Scheduler): Observable<T> = subscribeOn(scheduler)

/** [Observable.observeOn] under the name the speed test's download calls. */
fun <T : Any> Observable<T>.o0O0o0(scheduler: Scheduler): Observable<T> = observeOn(scheduler)

/** [Observable.subscribe] with an observer, under the name the speed test's download calls. */
fun <T : Any> Observable<T>.o0OoooOo(observer: Observer<in T>) = subscribe(observer)
