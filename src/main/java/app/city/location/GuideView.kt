package app.city.location

import androidx.lifecycle.MutableLiveData
import app.city.state.CityState

/** The city names' state, as [CityListAction] publishes it; it starts with no value. */
object GuideView {
    val citiesSubject = MutableLiveData<CityState>()
}
