/*
 * Holds zoom and scale settings for a slider, loaded once from a record store query and then
 * cached in the controller's fields. observeZoom either returns the cached zoom straight away or
 * subscribes to the query on the main thread. It parses each field of the result, falls back on
 * failure, publishes the zoom to zoomSubject and then calls the callback. getValueState picks
 * which rule set is current from a dialog configuration ordinal, and reportState turns a mode into
 * a step size.
 */
package app.model.slider.result

import app.core.base.common.data.settings.RecordStore
import app.core.di.AppComponentHolder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.ui.main.feature.dialog.RedPacketTipDialog
import app.ui.main.feature.transform.RecordTransformer
import com.google.gson.Gson
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.lifecycle.MutableLiveData as oOOOO00
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as oOoOO000

class ZoomController {

    // 相关的DI
    val gson: Gson
    /**
     * Container that observeZoom adds the query subscription to.
     */
    var subscriptions: oooO000.oOooO00O.oOooO00O.o0OoooOo.oOooO00O? =
        oooO000.oOooO00O.oOooO00O.o0OoooOo.oOooO00O()
    var currentRules: ErrorThrower? = null

    val zoomSubject = oOOOO00<Float>()

    /**
     * Zero means "not loaded yet", so a record whose zoom is exactly 0 causes a fresh query on
     * every observeZoom call.
     */
    var zoom = 0f
    var stepSize = 0f
    /**
     * Both scales start at 100 and keep their previous value when the record's field is missing or
     * unparsable.
     */
    var heightScale = 100f
    /**
     * Used when the record is null, its zoom fails to parse, or the query itself errors.
     */
    var fallbackZoom = 0f
    var widthScale = 100f

    var zoomMode = SliderSettings.DEFAULT

    init {
        val appComponent = AppComponentHolder.baseAppComponent
        gson = appComponent.gson()
    }

    /**
     * Stays null until assigned from outside; getValueState copies it into currentRules.
     */
    var defaultSizeRules: ErrorThrower? = null

    fun getLogger(): LogManager.Logger = LogManager.getLogger(
        oOooO00O.o0o00o(
            byteArrayOf(),
            58
        )
    )


    fun observeZoom(callback: (Float) -> Unit) {
        val cachedZoom = zoom
        // 已监听过 直接信息反馈
        if (cachedZoom != 0f) {
            callback(cachedZoom)
            return
        }
        // Without subscriptions nothing is loaded and the callback is not called
        val disposables = subscriptions ?: return
        val key = StringDecoder.decode(
            byteArrayOf(),
            217
        )
        val observable = RecordStore.instance.recordDao()
            .query(key)
            .O00000O0(RecordTransformer(key, PhotoIds::class.java))
        disposables.oOoOO000(
            observable.ooooOOOo(oOoOO000.mainThread())
                .oOooOOO0({ rate: PhotoIds? ->
                    // 单项转换成功:
                    if (rate != null) {
                        // For example, "1.5" gives 1.5, while null gives fallbackZoom. "abc" makes
                        // toFloat throw, which is logged and also yields fallbackZoom.
                        zoom = try {
                            rate.zoomRate?.toFloat() ?: fallbackZoom
                        } catch (e: Exception) {
                            getLogger().d(
                                oOooO00O.o0o00o(
                                    byteArrayOf(),
                                    227
                                ) + e.message
                            )
                            fallbackZoom
                        }
                        // A null or unmatched mode code gives DEFAULT.
                        val mode =
                            SliderSettings.values()
                                .firstOrNull { it.code == rate.modeCode?.toInt() }
                                ?: SliderSettings.DEFAULT
                        // Only stepSize changes here; the chosen mode is not stored in zoomMode.
                        reportState(this, mode)

                        widthScale = try {
                            rate.widthRate?.toFloat() ?: widthScale
                        } catch (e: Exception) {
                            getLogger().d(
                                oOooO00O.o0o00o(
                                    byteArrayOf(),
                                    68
                                ) + e.message
                            )
                            widthScale
                        }
                        heightScale = try {
                            rate.heightRate?.toFloat() ?: heightScale
                        } catch (e: Exception) {
                            getLogger().d(
                                oOooO00O.o0o00o(
                                    byteArrayOf(),
                                    163
                                ) + e.message
                            )
                            heightScale
                        }

                        // Zoom is published only after all fields are updated, so observers see
                        // consistent scales.
                        zoomSubject.o0o0000o(zoom)
                        getLogger().d(
                            StringDecoder.decode(byteArrayOf(), 98) + zoom
                        )
                        callback(zoom)
                    } else {
                        // A null record still completes the request with the fallback zoom.
                        zoom = fallbackZoom
                        callback(zoom)
                    }
                }, { throwable ->
                    getLogger().e(
                        StringDecoder.decode(
                            byteArrayOf(),
                            14
                        ) + throwable.message
                    )
                    // On query error the callback still fires, so callers are never left waiting.
                    zoom = fallbackZoom
                    callback(zoom)
                })
        )
    }


    fun getValueState(): ErrorThrower? {
        // The first five configurations use the default rules, the sixth clears them
        when (RedPacketTipDialog.configure.ordinal) {
            // Any other ordinal leaves currentRules as it was. For example, ordinal 3 returns
            // defaultSizeRules, 5 returns null and 7 returns the last value.
            0, 1, 2, 3, 4 -> currentRules = defaultSizeRules
            5 -> currentRules = null
        }
        return currentRules
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 210)
        }

        private fun reportState(controller: ZoomController, mode: SliderSettings): Unit {
            // For example, a mode with ordinal 2 gives a step of 100; ordinals above 3 throw
            // NoWhenBranchMatchedException.
            controller.stepSize = when (mode.ordinal) {
                0 -> 0f
                1 -> 10f
                2 -> 100f
                3 -> 1000f
                else -> throw NoWhenBranchMatchedException()
            }
        }

    }


}
