/*
 * Singleton holding one CityRepository and two LiveData holders whose value is null until first
 * set.
 */
package app.city.location

import androidx.lifecycle.MutableLiveData
import app.city.state.CityRepository
import app.city.state.CityState

object SharedStateHolder {
    val cityRepository = CityRepository()
    val citySubject = MutableLiveData<Any>()
    val sharedSubject = MutableLiveData<CityState>()
}
