package ui.dialog.result

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

/** Hands each code that a dialog shown for a result reports (its button pressed) to [onResult]. */
fun Observable<Int>.subscribe(onResult: (Int) -> Unit): Disposable = subscribeBy(onNext = onResult)
