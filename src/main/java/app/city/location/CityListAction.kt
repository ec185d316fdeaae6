/*
 * Hands a list of city strings to GuideView.citiesSubject, wrapped in a success event.
 */
package app.city.location

import base.state.Event.Success as SuccessEvent

object CityListAction : (List<String>) -> Unit {
    override fun invoke(cityInfos: List<String>) {
        GuideView.citiesSubject.o0o0000o(SuccessEvent(cityInfos))
    }
}
