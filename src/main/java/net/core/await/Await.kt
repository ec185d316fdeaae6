package net.core.await

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Which item of an [Observable] [await] hands back. */
enum class AwaitMode {
    /** The first item; the default when the source ends without one. */
    FIRST
}

/**
 * Subscribes to the source and suspends until it gives the item that [mode] names; the
 * subscription ends then or when the caller is cancelled. A source that ends with no item hands
 * back [default], or fails with [NoSuchElementException] when there is none.
 */
suspend fun <T : Any> Observable<T>.await(mode: AwaitMode, default: T?): T = suspendCancellableCoroutine { cont ->
    subscribe(object : Observer<T> {
        private lateinit var subscription: Disposable
        private var done = false

        override fun onSubscribe(d: Disposable) {
            subscription = d
            cont.invokeOnCancellation { d.dispose() }
        }

        override fun onNext(t: T) {
            if (mode == AwaitMode.FIRST && !done) {
                done = true
                subscription.dispose()
                cont.resume(t)
            }
        }

        override fun onError(e: Throwable) {
            if (!done) {
                done = true
                cont.resumeWithException(e)
            }
        }

        override fun onComplete() {
            if (!done) {
                done = true
                if (default != null) {
                    cont.resume(default)
                } else {
                    cont.resumeWithException(NoSuchElementException("No item before the end of $mode"))
                }
            }
        }
    })
}
