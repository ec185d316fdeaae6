/*
 * Keeps city location state in three LiveData holders, each starting as Error and filled from
 * stored JSON when the object is first used. observeLocation asks the weather repository for the
 * device's own IP details, reduces the area code to city level, records its invTime, then posts a
 * CityLocatedEvent and saves the city for each result.
 */
package app.city.location

import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.MutableLiveData
import app.city.network.entity.OwnIpEntity
import app.city.network.entity.model.LocatedCity
import app.city.source.RxLocation
import app.storage.PrefsStore as KvLite
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.common.base.data.Resource
import app.common.base.data.Resource.Success
import app.common.base.data.Resource.Error as ThrowableContainer
import app.event.CityLocatedEvent
import app.util.JsonConvert
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.reactive.asPublisher
import org.greenrobot.eventbus.EventBus

object CityLocationStore {

    private val cityManager by lazy {
        LogManager.getLogger("CityManager")
    }

    private val hasCheckUpdate = AtomicBoolean(false)

    /**
     * Filled from the stored "city:located" value; ErrorHandler sets it back to Error if reading
     * or parsing fails.
     */
    val locationSubject: MutableLiveData<Resource<LocatedCity>> =
        MutableLiveData(
            ThrowableContainer(
                "error",
                null
            )
        )

    val citiesSubject: MutableLiveData<Resource<List<LocatedCity>>> =
        MutableLiveData(ThrowableContainer("error", null))
    /**
     * Filled from the stored "city:current" value, not from the IP lookup in observeLocation.
     */
    val ipSubject: MutableLiveData<Resource<LocatedCity>> =
        MutableLiveData(ThrowableContainer("error", null))

    /**
     * Three independent reads that may finish in any order; observeOn moves each result to the
     * main thread because LiveData.value may only be set there.
     */
    init {
        KvLite.async.getKv("city:current").map(JsonLocationMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { ipSubject.value = ThrowableContainer("error", null) },
                onSuccess = { ipSubject.value = Success(it) }
            )
        KvLite.async.getKv("city:located")
            .map { JsonConvert.DeserializeObject(it, LocatedCity::class.java) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ErrorHandler,
                onSuccess = { locationSubject.value = Success(it) }
            )
        KvLite.async.getKv("cities:added")
            .map { JsonConvert.DeserializeObject(it, Array<LocatedCity>::class.java).toList() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { citiesSubject.value = ThrowableContainer("error", null) },
                onSuccess = { citiesSubject.value = Success(it) }
            )
    }

    /**
     * 通过本机IP查询定位城市。
     */
    val observeLocation: Flowable<LocatedCity>
        get() {
            // getOwnIp returns a coroutine Flow run on IO; it is bridged to a Publisher and then
            // to Rx, keeping only the latest item when downstream lags.
            val ownIp = Observable.fromPublisher(
                RxLocation.weatherRepository.getOwnIp().flowOn(Dispatchers.IO).asPublisher()
            ).toFlowable(BackpressureStrategy.LATEST)
            return ownIp.flatMap { resource ->
                val data = resource.data
                // Any resource whose data is not an OwnIpEntity, including null, ends the stream
                // with an error, since a throw inside flatMap becomes onError.
                if (data !is OwnIpEntity) {
                    throw RuntimeException("unknown location $resource")
                }
                cityManager.d("RxLocation longitude:${data.location.longitude} latitude:${data.location.latitude}")
                val located = LocatedCity()
                var cityCode = data.adCode
                // 将区县级编码转换为城市级编码
                if (cityCode.length >= 6) {
                    // For example "110105" becomes "1101" + "00" = "110100"; codes shorter than
                    // six characters are kept as they are.
                    cityCode = cityCode.substring(0, 4) + "00"
                }
                located.cityCode = cityCode
                located.cityName = data.city
                located.province = data.province
                located.latitude = data.location.latitude.toString()
                located.longitude = data.location.longitude.toString()
                KvLite.put("city:located:inv:time", data.invTime)
                Flowable.just(located)
            }
                .doOnNext { located ->
                    EventBus.getDefault().post(CityLocatedEvent(located.cityCode))
                    // The save runs in its own subscription, so the stream does not wait for it to
                    // complete.
                    KvLite.async.putKv("city:ip:located", located).subscribeBy(onComplete = {})
                }
                .doOnComplete {
                    cityManager.d("RxLocation onComplete")
                }
        }
}
