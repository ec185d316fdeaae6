// Part of the stand-in for the sign-in SDK: the scope its controller gives a page's requests.
package app.account.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

/** Requests of [owner]: sent in the background, answered on the main thread, dropped once the owner is destroyed. */
class RequestScope(owner: LifecycleOwner) {
    private val destroyed = PublishSubject.create<Unit>()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) destroyed.onNext(Unit)
        })
    }

    fun <T : Any> transformer(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).takeUntil(destroyed)
    }
}
