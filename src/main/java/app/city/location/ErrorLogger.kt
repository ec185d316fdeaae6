/*
 * Ignores the received throwable and posts a resolved event carrying "error" and null to
 * CityListStore.sharedSubject.
 */
package app.city.location

import base.state.Event.Resolved as FailureEvent
import io.reactivex.rxjava3.functions.Consumer as oOO0o0OO

object ErrorLogger : oOO0o0OO<Throwable> {
    override fun accept(e: Throwable?) {
        CityListStore.sharedSubject.o0o0000o(FailureEvent("error", null))
    }
}
