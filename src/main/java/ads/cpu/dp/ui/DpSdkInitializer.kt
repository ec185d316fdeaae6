/*
 * Initializes the content SDK at most while a shared retry counter stays below three, optionally
 * first feeding a parsed parameter string into a reflectively located init method. initSdk parses
 * the parameter string, passes the result to callInitMethod, and uses whether that call succeeded
 * to pick one of two user keys before calling DPSdk.init. buildUserKey separately joins the
 * current config's key with a caller-supplied suffix.
 */
package ads.cpu.dp.ui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.settings2.Config
import app.storage.LogConfig
import app.news.base.common.settings.model.ConfigBean
import app.sdk.dp.init.core.context.AppContextHolder
import app.sdk.dp.init.core.model.InitParam
import app.sdk.dp.init.core.parser.ShareParamParser
import app.sdk.dp.init.core.store.InitParamStore
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.atomic.AtomicInteger

object DpSdkInitializer {
    
    @JvmField
    val initState = MutableLiveData<Boolean>()
    /**
     * initSdk only reads this counter and stops without initializing once it reaches 3.
     */
    val retryCount: AtomicInteger = AtomicInteger(0)

    init {
        oOooO00O.o0o00o(byteArrayOf(), 178)
    }

    // Hands the parsed parameters to a private static method of a class looked up by name.
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun callInitMethod(initParam: InitParam) {
        val aClass: Class<*> = Class.forName(StringCodec.decode(byteArrayOf(), 94))
        val method = aClass.getDeclaredMethod(oOooO00O.o0o00o(byteArrayOf(), 168), InitParam::class.java)
        // getDeclaredMethod can return a non-public method, so access must be enabled before
        // invoke or it throws IllegalAccessException.
        method.setAccessible(true)
        method.invoke(aClass, initParam)
    }

    fun initSdk(context: Context, param: String?) {
        val count: Int = this.retryCount.get()
        // For example, a count of 3 logs the count and returns, so DPSdk.init is not called.
        if (count >= 3) {
            val message = StringBuilder().append(oOooO00O.o0o00o(byteArrayOf(), 0)).append(this.retryCount.get())
            LogConfig.TAG.error(StringCodec.decode(byteArrayOf(), 31), BuilderCodec.decode(byteArrayOf(), 90, message))
            return
        }
        val config: DPSdkConfig = DPSdkConfig.Builder().debug(true).needInitAppLog(false).initListener(SdkInitListener.INSTANCE).build()
        var parseListToString = false
        var initParam: InitParam? = null
        try {
            // A null or empty string skips parsing, leaves initParam null and only logs.
            if (param != null && param.length != 0) {
                initParam = ShareParamParser.parseListToString(AppContextHolder.parse(param))
            } else {
                LogConfig.TAG.info(StringCodec.decode(byteArrayOf(), 114), oOooO00O.o0o00o(byteArrayOf(), 245))
            }
            if (initParam != null) {
                callInitMethod(initParam)
                // Set only after callInitMethod returns normally, so any parse or reflection
                // failure leaves it false.
                parseListToString = true
            } else {
                LogConfig.TAG.info(StringCodec.decode(byteArrayOf(), 219), StringCodec.decode(byteArrayOf(), 171))
            }
        } catch (th: Throwable) {
            // Every Throwable is printed and swallowed, so initialization always continues to
            // DPSdk.init with the fallback key.
            th.printStackTrace()
        }
        val userKey: String
        // The key depends only on whether the reflective call succeeded, not on the parsed
        // content.
        if (parseListToString) {
            userKey = oOooO00O.o0o00o(byteArrayOf(), 153)
        } else {
            userKey = oOooO00O.o0o00o(byteArrayOf(), 230)
        }
        DPSdk.init(context, userKey, config)
        // Read after DPSdk.init; the log line records the success flag and this parameter's id.
        val currentParam: InitParam = InitParamStore.current
        LogConfig.TAG.info(oOooO00O.o0o00o(byteArrayOf(), 136), oOooO00O.o0o00o(byteArrayOf(), 245) + parseListToString + StringCodec.decode(byteArrayOf(), 101) + currentParam.id)
    }

    /**
     * Returns the current config's key, with a separator and str appended only when both are
     * non-empty; with key "k" and empty str it returns "k", and with no config or key it returns
     * null.
     */
    fun buildUserKey(str: String?): String? {
        val configBean: ConfigBean? = Config.getInstance().currentConfig()
        var configId: String? = configBean?.key
        if (!(configId.isNullOrEmpty()) && !(str.isNullOrEmpty())) {
            val buf = StringBuilder()
            buf.append(configId)
            buf.append(StringCodec.decode(byteArrayOf(), 199))
            buf.append(str)
            configId = buf.toString()
        }
        return configId
    }
}
