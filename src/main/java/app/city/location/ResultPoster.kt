package app.city.location

import app.city.data.remote.model.RawForecast
import app.common.base.state.event.SuccessEvent
import app.media.model.ResultCallback as oOO0o0OO

object ResultPoster : oOO0o0OO<RawForecast> {
    override fun accept(result: RawForecast?) {
        // A null result throws here, so no success event is posted.
        CityListStore.sharedSubject.o0o0000o(SuccessEvent(result!!))
    }
}
