/*
 * Holds the current connection in one LiveData, refilled on each refresh by running
 * WifiConnectInfoLambda on an IO coroutine and posting its result. Instances come only from the
 * lazily built shared singleton, so every caller observes the same data.
 */
package app.network.info.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.data.WifiScanFilter
import app.scene.data.impl.WifiConnectInfoLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef

/** The current connection (network type, name, address), read again on [refresh]. */
class ConnectionInfoRepository private constructor() {

    private val info = MutableLiveData<WifiScanFilter?>()

    val connectionInfo: LiveData<WifiScanFilter?> get() = info

    /** Reads the connection off the main thread and publishes it to [connectionInfo]. */
    fun refresh() {
        // Each refresh starts in a fresh scope tied to no lifecycle, and postValue hands the
        // result to the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // These holders start as empty strings and go to the lambda together with a fresh
            // IntRef; whatever it returns, null included, is posted.
            val ssid = ObjectRef<String?>().apply { element = "" }
            val ip = ObjectRef<String?>().apply { element = "" }
            val linkSpeed = ObjectRef<String>().apply { element = "" }
            val mac = ObjectRef<String?>().apply { element = "" }
            info.postValue(WifiConnectInfoLambda(ssid, IntRef(), ip, linkSpeed, mac)())
        }
    }

    companion object {
        private val shared by lazy { ConnectionInfoRepository() }

        @JvmStatic
        fun getInstance(): ConnectionInfoRepository = shared
    }
}
