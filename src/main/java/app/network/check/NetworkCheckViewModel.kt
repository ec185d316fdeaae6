/*
 * Holds the network-check screen's state: a TokenPair list, a result built once from the current
 * connection info, and an adLoaded flag that waitAdLoadEnd polls. The result carries code 0 with
 * the connection data only for Wi-Fi and code 1 otherwise. The flag is set from outside, by
 * NetworkCheckObserver.
 */
package app.network.check

import androidx.lifecycle.MutableLiveData
import app.media.model.Response2
import app.message.TokenPair
import app.network.data.NetworkData
import app.network.data.WifiScanFilter
import app.security.check.ValidatorHolder
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import ui.binding.BaseViewModel

class NetworkCheckViewModel(
    val repository: ValidatorHolder
) : BaseViewModel() {

    val items = MutableLiveData<List<TokenPair>>()

    /** [items] under the name the scan page's list reads. */
    val adapterItems: MutableLiveData<List<TokenPair>> get() = items

    val resultLiveData = MutableLiveData<Response2<WifiScanFilter>>()

    /**
     * Runs once at construction, so later connection changes do not update the result. setValue
     * also requires the main thread.
     */
    init {
        resultLiveData.setValue(
            NetworkData.getInstance().connectInfo.value?.let {
                //只有连上才返回最终结果
                if (it.networkType != WifiScanFilter.NetworkType.WIFI) {
                    // Connected but not on Wi-Fi gives code 1 with a message and no data.
                    return@let Response2<WifiScanFilter>(
                        1,
                        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 49)
                    )
                }

                Response2(
                    0,
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 224),
                    it
                )
            } ?: run {
                // Null connection info also yields code 1 without data.
                Response2<WifiScanFilter>(
                    1,
                    O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 164)
                )
            }
        )
    }

    var adLoaded = false
    /**
     * Checks the flag every 100 ms and returns true once it is set, or false if timeMs passes
     * first; 3000 allows about 30 checks.
     */
    suspend fun waitAdLoadEnd(timeMs: Long): Boolean {
        return withTimeoutOrNull(timeMs) {
            while (!adLoaded) {
                delay(100)
            }

            return@withTimeoutOrNull true
        } ?: false
    }

    companion object {
        /**
         * Runs once when the class is initialised, and the call's return value is discarded.
         */
        init {
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 225)
        }
    }
}
