/*
 * Keeps lottery award state in LiveData holders and uploads it as JSON through HttpClient.
 * loadData picks either the current data value or defaultData using the day check on its
 * timestamp, then calls upload. upload serializes with the app's Gson, forces the lazy
 * ConfigInitializer, posts the JSON, and registers the subscription through addSubscription. Both
 * outcomes are observed on the Android main thread and are only logged.
 */
package app.sync

import app.bootstrap.WeightedPicker
import app.core.di.AppComponentHolder
import app.core.http.HttpClient
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.feed.request.CoroutineUtils
import app.lottery.config.ConfigInitializer
import app.lottery.model.LotteryAwardData
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.ui.base.BaseViewModel
import app.util.DateUtils
import app.phrase.viewmodel.o0o0000o
import app.phrase.viewmodel.oOO0o0OO
import o000o0oO.o000O0Oo.OooOO0o_2
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.lifecycle.MutableLiveData as oOOOO00
import io.reactivex.rxjava3.functions.Consumer as oOO0o0OO
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as oOoOO000

class SyncViewModel : BaseViewModel() {

    val data = oOOOO00<LotteryAwardData>()
    val retryDelay = oOOOO00<Int>()
    val levels = oOOOO00<List<LotteryAwardData.Item>>()
    val message = oOOOO00<WeightedPicker.WeightedEntry<OooOO0o_2>>()

    /**
     * This Lazy holder gets its ConfigInitializer from StoreFactory through
     * CoroutineUtils.createLazy, and getStore is what triggers its creation.
     */
    private val store: Lazy<ConfigInitializer> = CoroutineUtils.createLazy(StoreFactory)

    object StoreFactory : () -> ConfigInitializer {
        override fun invoke(): ConfigInitializer = ConfigInitializer()
    }

    fun loadData() {
        // When data holds no value, a null timestamp goes to isDifferentDay. In the other branch a
        // null value reaches upload, which then does nothing.
        if (DateUtils.isDifferentDay(data.oOO0o0OO()?.timestamp)) {
            upload(defaultData())
        } else {
            upload(data.oOO0o0OO())
        }
    }

    /**
     * A null argument is ignored, so no JSON is built, the store is not touched and no request is
     * sent.
     */
    fun upload(it: LotteryAwardData?) {
        if (it != null) {
            val json = AppComponentHolder.baseAppComponent.gson.toJson(it)
            // Creates the store lazily before the upload starts
            getStore()
            addSubscription(
                HttpClient.getInstance()
                    .post(oOooO00O.o0o00o(byteArrayOf(), 233), json)
                    .ooooOOOo(oOoOO000.mainThread())
                    .oOooOOO0(oOO0o0OO {
                        getView().logInfo(TextDecoder.decode(byteArrayOf(), 173))
                    }, oOO0o0OO {
                        getView().logError(oOooO00O.o0o00o(byteArrayOf(), 251) + (it as Throwable).message)
                    })
            )
        }
    }

    /**
     * Each call builds a new object: three items of types 1, 5 and 10 with totals 5, 10 and 15,
     * none obtained and all at zero, with zeroed counters, a 0L timestamp and a final value of 15.
     */
    fun defaultData(): LotteryAwardData {
        return LotteryAwardData(
            false,
            0,
            0,
            0L,
            mutableListOf(
                LotteryAwardData.Item(
                    type = 1,
                    current = 0,
                    total = 5,
                    isObtain = false
                ),
                LotteryAwardData.Item(
                    type = 5, current = 0, total = 10, isObtain = false
                ),
                LotteryAwardData.Item(
                    type = 10, current = 0, total = 15, isObtain = false
                )
            ),
            15
        )
    }

    /**
     * Each call asks LogManager for a logger by a fixed name, and upload writes both its success
     * and failure messages to that logger.
     */
    fun getView(): LogManager.Logger = LogManager.getLogger(oOooO00O.o0o00o(byteArrayOf(), 15))

    fun getStore(): ConfigInitializer = store.value
}
