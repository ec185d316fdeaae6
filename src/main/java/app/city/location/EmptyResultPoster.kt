/*
 * Given a Disposable, ignores it and posts a progress event with null data to
 * CityListStore.sharedSubject through o0OoO00O.
 */
package app.city.location

import base.state.Event.Progress as LoadingEvent
import io.reactivex.rxjava3.functions.Consumer as oOO0o0OO
import io.reactivex.rxjava3.disposables.Disposable as oOoOO000

object EmptyResultPoster : oOO0o0OO<oOoOO000> {
    override fun accept(it: oOoOO000?) {
        CityListStore.sharedSubject.o0OoO00O(LoadingEvent(null))
    }
}
