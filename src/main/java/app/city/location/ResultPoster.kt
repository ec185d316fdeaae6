/*
 * Posts a received RawForecast as a success event on CityListStore.sharedSubject. A null forecast
 * throws at the non-null assertion.
 */
package app.city.location

import app.city.data.remote.model.RawForecast
import base.state.Event.Success as SuccessEvent
import io.reactivex.rxjava3.functions.Consumer as oOO0o0OO

object ResultPoster : oOO0o0OO<RawForecast> {
    override fun accept(result: RawForecast?) {
        CityListStore.sharedSubject.o0o0000o(SuccessEvent(result!!))
    }
}
