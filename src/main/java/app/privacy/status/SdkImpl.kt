package app.privacy.status

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.nat.vm.CoNat
import androidx.appcompat.app.nat.vmn.Utils
import app.ad.log.LogHandler
import app.ad.manager.param.AdManager
import app.ad.sdk.config.core.AppCore
import app.ad.sdk.config.core.CType
import app.ad.sdk.config.core.ChannelOptions
import app.ad.sdk.config.core.ConfigCenter
import app.ad.sdk.config.core.ConfigStatus
import app.ad.sdk.config.match.ChannelMatcher
import app.ad.sdk.storage.item.ItemSource
import app.base.AppEnvironment
import app.base.ServiceMarker
import app.base.common.util.IdProvider
import app.base.common.util.StartupTracer
import app.base.common.util.bus.event.AppEventBus
import app.env.gate.state.EventGate
import app.logging.core.print.console.android.Logger
import app.logging.core.upload.remote.LogUploader
import app.privacy.ad.param.callback.AdParamCallbackImpl
import app.config.model2.AppConfigManager
import app.ads.ui.AutoSizeAdapter as AutoSizeAdaptListener
import app.bootstrap.EventDispatcher as EventReporter
import app.privacy.config.type.ReportType
import app.startup.AppInitializer
import app.privacy.status.activation.ActivationEvent
import app.privacy.status.activation.ActivationManager
import me.jessyan.autosize.AutoSizeConfig
import androidx.lifecycle.MutableLiveData as oOOOO00
import java.util.concurrent.atomic.AtomicBoolean

/**
 * SdkImpl wires the app's ad, config, logging and screen-adaptation services together in init,
 * then exposes app and device values through AppEnvironment. The device ID, OAID, LSN and SDK
 * version getters return an empty string until init has run, and the two channel fields stay empty
 * until the buy-channel callback fills them.
 */
class SdkImpl: AppEnvironment {

    /**
     * Set once by init and read by the guarded getters. Because compareAndSet flips it before any
     * setup work, a getter called while init is still running already sees true.
     */
    val initialized = AtomicBoolean(false)

    /**
     * Both fields start empty and are written only inside the buy-channel callback in init, so
     * getUserToken and getAppSecret return "" until that callback has run.
     */
    var buyChannel: String = ""
    var buyChannel2: String = ""

    override fun init(context: Context) {
        // Only the first caller moves the flag from false to true and continues. Every later or
        // concurrent call returns at once, even if the first call has not finished setup.
        if (!initialized.compareAndSet(false, true)) {
            return
        }
        StartupTracer.mark(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 116))
        val initializer = AppInitializer.getInstance()
        // The application context must be an Application; otherwise the cast throws
        // ClassCastException and init stops with the flag already set.
        initializer.init(context.applicationContext as Application)
        AdManager.getInstance().setADParamCallback(AdParamCallbackImpl())
        val configCenter = ConfigCenter.getInstance()
        val observer = app.startup.holder.ChangeObserver()
        // The same SUCCESS status is passed to both replayed notifications below.
        val status = ConfigStatus.SUCCESS
        configCenter.listeners.add(observer)
        // Configs that are already loaded are reported to the new observer right away
        if (configCenter.adConfig != null) {
            observer.onChanged(CType.CTYPE_AD, status)
        }
        if (configCenter.mmConfig != null) {
            observer.onChanged(CType.CTYPE_MM, status)
        }
        // All four builder options are switched off before AppCore.init receives the built
        // options.
        val optionsBuilder = ChannelOptions.Builder()
        optionsBuilder.debug = false
        optionsBuilder.logEnabled = false
        optionsBuilder.testMode = false
        optionsBuilder.autoReport = false
        AppCore.init(context, optionsBuilder.build())
        // The log key must be stored here before it is read back into LogUploader inside the
        // adaptation block.
        AppConfigManager.getInstance().logKey = IdProvider.getId()
        val appConfig = AppConfigManager.getInstance()
        // The check against true also passes when the LiveData holds no value (null), so the block
        // runs the first time and is skipped once it has been set to true. The block is skipped
        // for any SdkImpl instance once the shared AppConfigManager holds true.
        if (appConfig.adaptInitialized.getValue() != true) {
            LogUploader.getInstance().logKey = appConfig.logKey
            LogUploader.getInstance().start()
            EventReporter.report(
                ReportType.SDK_INIT,
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 38),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 254)
            )
            AutoSizeConfig.getInstance().setOnAdaptListener(AutoSizeAdaptListener())
            // Activities excluded from AutoSize adaptation; classes that cannot be loaded are skipped
            val cancelAdaptClasses = listOf<String>().map { className ->
                try {
                    Class.forName(className)
                } catch (e: Exception) {
                    null
                }
            }
            for (cls in cancelAdaptClasses) {
                if (cls != null) {
                    AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(cls)
                }
            }
            // MutableLiveData.setValue must run on the main thread, so init has to be called on
            // the main thread whenever this block runs.
            appConfig.adaptInitialized.setValue(true)
            // Together with the report before the listener setup, this brackets the adaptation
            // setup with two SDK_INIT reports.
            EventReporter.report(
                ReportType.SDK_INIT,
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 34),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 194)
            )
        }
        ActivationManager.getInstance()
        // ActivationEvent is posted only while the gate is open; otherwise no activation event is
        // sent from init.
        if (EventGate.isOpen()) {
            AppEventBus.getInstance().events.post(ActivationEvent)
        }
        val buyChannelCenter = ConfigCenter.getInstance()
        val callback = object : ConfigCenter.BuyChannelCallback {
            // Both parameters are ignored; the channels are always read fresh from Utils, so the
            // "notMatch" call below yields the same work as a real result.
            override fun onResult(status: String, detail: String) {
                // A null from Utils is stored as "", which the length check below treats as no
                // match.
                buyChannel = Utils.getBuyChannel() ?: ""
                buyChannel2 = Utils.getBuyChannel2() ?: ""
                var matched = false
                // matched is true only for a non-empty channel that differs from both fixed
                // values; for example, an empty channel leaves matched false.
                if (buyChannel.length > 0
                    && buyChannel != O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 229)
                    && buyChannel != O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 120)
                ) {
                    matched = true
                }
                // postValue can be called from any thread and delivers on the main thread; if
                // several posts happen before delivery, observers see only the last value.
                matchResult.postValue(matched)
                Logger.info(
                    oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 72) + buyChannel
                            + oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 94)
                            + buyChannel2
                            + O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 104) + matched
                )
            }
        }
        // When the matcher has not matched, the callback runs synchronously right here; otherwise
        // ConfigCenter decides when to call it.
        if (!ChannelMatcher.getInstance().matched) {
            callback.onResult("notMatch", "notMatch")
        } else {
            buyChannelCenter.requestBuyChannel(callback)
        }
    }

    override fun getSdkVersion(): String {
        // Before init, an error is logged and "" is returned instead of calling Utils.
        if (!initialized.get()) {
            Logger.error(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 148),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 181)
            )
            return ""
        }
        val sdkVersion = Utils.get_lsn()
        return sdkVersion
    }

    override fun getConfig(): ServiceMarker {
        return adInfo
    }

    /**
     * Created once with the instance, so getConfig returns the same object on every call.
     */
    val adInfo = PrivacyStatusStub()

    override fun setLogLevel(logLevel: Int) {
        LogHandler.getInstance().setActiveFlag(logLevel)
    }

    override fun setUserId(userId: String) {
        // The ConfigCenter instance is fetched and discarded; the user ID is then stored under the
        // key "sdk_app_extra".
        ConfigCenter.getInstance()
        ItemSource.put("sdk_app_extra", userId)
    }

    override fun getAppId(): String {
        return Utils.get_appid()
    }

    override fun getAppKey(): String {
        return Utils.get_appkey()
    }

    override fun getAppName(): String {
        return Utils.get_appname()
    }

    override fun getAppVersion(): String {
        return Utils.get_app_ver()
    }

    override fun getChannel(): String {
        return Utils.getChannel()
    }

    override fun getDeviceId(): String {
        if (!initialized.get()) {
            Logger.error(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 119),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 220)
            )
            return ""
        }
        // A null ID from Utils is returned as "".
        return Utils.get_fixImei() ?: ""
    }

    override fun getLsn(): String {
        if (!initialized.get()) {
            Logger.error(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 81),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 179)
            )
            return ""
        }
        // get_c_lsn is preferred. Null, empty or an exception falls back to get_lsn; for example,
        // a returned "" leads to get_lsn.
        try {
            val clsn = Utils.get_c_lsn()
            if (!clsn.isNullOrEmpty()) {
                return clsn
            }
        } catch (e: Exception) {
        }
        return Utils.get_lsn()
    }

    override fun getOaid(): String {
        if (!initialized.get()) {
            Logger.error(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 155),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 90)
            )
            return ""
        }
        return Utils.get_oaid()
    }

    override fun getPackageName(): String {
        return Utils.get_package_name()
    }

    override fun getProjectId(): String {
        return Utils.get_prjid()
    }

    override fun getUserToken(): String {
        return buyChannel
    }

    override fun getAppSecret(): String {
        return buyChannel2
    }

    /**
     * Each of the four CType getters asks CTypeManager for the value of one config type.
     */
    override fun getMmCType(): Int {
        return CTypeManager.getValue(CType.CTYPE_MM)
    }

    override fun getAdCType(): Int {
        return CTypeManager.getValue(CType.CTYPE_AD)
    }

    override fun getXyxCType(): Int {
        return CTypeManager.getValue(CType.CTYPE_XYX)
    }

    override fun getGameCType(): Int {
        return CTypeManager.getValue(CType.CTYPE_GAME)
    }

    override fun startSession() {
        // The result is discarded; only the native channel update that follows has an effect here.
        getConfigCenter()
        CoNat.nativeUpdateMMChl()
    }

    override fun refreshToken() {
        getConfigCenter()
        CoNat.nativeUpdateADCfg()
    }

    fun getConfigCenter(): ConfigCenter {
        return ConfigCenter.getInstance()
    }

    /**
     * The activity lifecycle hooks do nothing.
     */
    override fun bindActivity(context: Activity) {
    }

    override fun resumeActivity(context: Activity) {
    }

    override fun unbindActivity(context: Activity) {
    }

    /**
     * Holds no value until the buy-channel callback first posts, so observers of observeLogin
     * receive nothing before that.
     */
    val matchResult = oOOOO00<Boolean>()

    override fun observeLogin(): oOOOO00<Boolean> {
        return matchResult
    }

    companion object {
        /**
         * This runs once when the class is initialized, before the first instance is created, and
         * its return value is discarded.
         */
        init {
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 255)
        }
    }
}
