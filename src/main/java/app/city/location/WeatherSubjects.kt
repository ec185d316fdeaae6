/*
 * Singleton of four weather LiveData holders, each starting as an Error with no data so observers
 * see a failure state before the first result.
 */
package app.city.location

import androidx.lifecycle.MutableLiveData
import app.city.network.entity.model.DailyWeather
import app.common.base.data.Resource
import app.common.base.data.Resource.Error as ThrowableContainer

object WeatherSubjects {
    val weatherSubject = MutableLiveData<Resource<Any>>(
        ThrowableContainer
            ("error", null)
    )

    val observeForecastLogic = MutableLiveData<Resource<Any>>(
        ThrowableContainer(
            "error",
            null
        )
    )

    val weatherObservation = MutableLiveData<Resource<Any>>(
        ThrowableContainer
            ("error", null)
    )

    /**
     * Set to Success by WeatherForecastConsumer for each DailyWeather it receives.
     */
    val weatherSimpleObservable = MutableLiveData<Resource<DailyWeather>>(
        ThrowableContainer
            ("error", null)
    )
}
