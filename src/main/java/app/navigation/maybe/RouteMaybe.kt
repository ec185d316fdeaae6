/*
 * Wraps an ARouter lookup as an Observable of a Fragment, resolved synchronously on the
 * subscribing thread at each subscription. The emitter reaches the observer before the lookup, so
 * disposing during onSubscribe suppresses all signals.
 */
package app.navigation.maybe

import com.alibaba.android.arouter.launcher.ARouter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import androidx.fragment.app.Fragment as CheckoutBinding

class RouteMaybe(val route: String) : Observable<CheckoutBinding>() {

    public override fun subscribeActual(observer: Observer<in CheckoutBinding>) {
        val emitter = RouteEmitter(observer)
        observer.onSubscribe(emitter)
        emitter.run()
    }

    inner class RouteEmitter(val observer: Observer<in CheckoutBinding>) : MainThreadDisposable(), Runnable {

        // Emits the object found for the route once and completes, or fails when the route yields none.
        override fun run() {
            val navigator = ARouter.getInstance()
            // A result that is not a Fragment is cast to null and takes the error path.
            val navigation = navigator.build(route).navigation() as? CheckoutBinding

            // If the emitter is already disposed, takeIf yields null, the elvis branch also sees
            // disposal, and nothing is emitted.
            navigation
                ?.takeIf { !isDisposed }
                ?.let { target ->
                    with(observer) {
                        onNext(target)
                        onComplete()
                    }
                }
                ?: observer.takeIf { !isDisposed }
                    ?.onError(NullPointerException(TextDecoder.decode(byteArrayOf(), 179) + route + ")"))
        }

        public override fun onDispose() {}
    }
}
