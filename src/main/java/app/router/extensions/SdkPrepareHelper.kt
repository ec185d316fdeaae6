/*
 * Decides whether SDK init may proceed and completes pending waiters when it does.
 * resolveTimeoutMillis picks how long the delayed coroutine waits. runInit is the single gate that
 * observers and that coroutine call. When it succeeds, it fires the stored callback once, clears
 * it, and cancels and drops the stored job. The state is shared through the lazy singleton
 * instance.
 */
package app.router.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.media.model.ResultCallback
import app.core.base.privacy.consent.ConsentManager
import app.callbacks.utils.DebugLog
import app.startup.storage.KvStore
import app.core.di.AppComponentHolder
import app.config.model2.AppConfigManager
import app.text.builder.impl.core.StringAppender
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.Job
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class SdkPrepareHelper {

    companion object {
        init {
            oOooO00O.o0o00o(byteArrayOf(), 192)
        }

        val instance by lazy { SdkPrepareHelper() }
    }

    /**
     * Set by callers before init. It is invoked and cleared by the first successful runInit.
     */
    var callback: ResultCallback<Boolean>? = null
    var job: Job? = null

    /**
     * Returns 0 when offline. When online and the stored value is under 1000 it returns 10000,
     * otherwise 3000. For example, a missing key reads as 0, which gives 10 seconds.
     */
    fun resolveTimeoutMillis(): Long {
        val context = AppComponentHolder.baseAppComponent.context()
        val connected = try {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 29 and above the active network counts as connected only with a cellular,
            // Wi-Fi or ethernet transport. Older versions rely on activeNetworkInfo.isConnected.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = manager.activeNetwork
                val caps = manager.getNetworkCapabilities(network)
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
            } else {
                val info = manager.activeNetworkInfo
                info?.isConnected == true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        return if (!connected) 0L else {
            val cached = KvStore.instance.mmkv.decodeLong(StringDecoder.decode(byteArrayOf(), 201), 0L)
            if (cached < 1000L) 10_000L else 3_000L
        }
    }

    /**
     * Returns true only when init proceeds. A false result leaves the callback and job untouched.
     */
    fun runInit(scene: String, forceInit: Boolean = false): Boolean {
        val tag = oOooO00O.o0o00o(byteArrayOf(), 113)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 83, builder, scene)
        DebugLog.logDebug(tag, builder.append(StringDecoder.decode(byteArrayOf(), 64)).append(forceInit).toString())
        val canInit = when {
            forceInit -> true
            // The consent check comes before the config check, so missing consent blocks init even
            // when a config exists.
            ConsentManager.instance.store.getUserConsent() == null -> {
                DebugLog.logDebug(StringDecoder.decode(byteArrayOf(), 95), StringDecoder.decode(byteArrayOf(), 12))
                false
            }
            AppConfigManager.instance.getConfig() != null -> true
            else -> {
                DebugLog.logDebug(oOooO00O.o0o00o(byteArrayOf(), 250), StringDecoder.decode(byteArrayOf(), 123))
                false
            }
        }

        if (!canInit) return false

        DebugLog.logDebug(StringDecoder.decode(byteArrayOf(), 233), StringDecoder.decode(byteArrayOf(), 64))
        KvStore.instance.mmkv.encode(StringDecoder.decode(byteArrayOf(), 157), System.currentTimeMillis())
        // Clearing right after invoking means a later successful call will not notify the same
        // callback again.
        callback?.accept(true)
        callback = null
        // Cancelling the pending job keeps the delayed forced init from running a second time.
        job?.cancel()
        job = null
        return true
    }
}
