package oooO000.oOooO00O.oOooO00O.oOO0O0O

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.functions.Functions

/** RxKotlin's subscribers under the names the edit screen calls them by. */
object oOooO00O {

    /**
     * Subscribes to [source] with the handlers given; a handler left null keeps its default (an error with no
     * handler goes to RxJava's error hook, completion and items are ignored), as `subscribeBy` does. The bits of
     * [defaults] say which of onError (1) and onComplete (2) the caller left out.
     */
    @JvmStatic
    fun <T : Any> O00000O0(
        source: Observable<T>,
        onError: ((Throwable) -> Unit)?,
        onComplete: (() -> Unit)?,
        onNext: ((T) -> Unit)?,
        defaults: Int
    ): Disposable = source.subscribe(
        if (onNext == null) Functions.emptyConsumer() else io.reactivex.rxjava3.functions.Consumer { onNext(it) },
        if (onError == null || defaults and 1 != 0) Functions.ON_ERROR_MISSING else io.reactivex.rxjava3.functions.Consumer { onError(it) },
        if (onComplete == null || defaults and 2 != 0) Functions.EMPTY_ACTION else io.reactivex.rxjava3.functions.Action { onComplete() }
    )
}
