package results.flow.collect.ext

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import ui.dialog.result.subscribe

/** Hands each code that a dialog shown for a result reports to [onResult], as [subscribe] does. */
fun Observable<Int>.collectResult(onResult: (Int) -> Unit): Disposable = subscribe(onResult = onResult)
