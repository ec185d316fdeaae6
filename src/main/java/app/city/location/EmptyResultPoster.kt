package app.city.location

import app.common.base.state.event.LoadingEvent
import app.media.model.ResultCallback as oOO0o0OO
import oooO000.oOooO00O.oOooO00O.o0OoooOo.oOoOO000

object EmptyResultPoster : oOO0o0OO<oOoOO000> {
    override fun accept(it: oOoOO000?) {
        // Signals the loading state; the received value itself is ignored.
        CityListStore.sharedSubject.o0OoO00O(LoadingEvent(null))
    }
}
