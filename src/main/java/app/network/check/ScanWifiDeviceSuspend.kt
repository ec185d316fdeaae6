/*
 * Runs a connection check for the SSID in the view model's current result and adds each device it
 * finds to the items list. When an SSID is present, the outcome is reported only after the minimum
 * duration. The class wraps the function as a suspend block that can be launched later.
 */
package app.network.check

import android.util.Log
import app.message.TokenPair
import app.network.data.WifiScanFilter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCodec

suspend fun NetworkCheckViewModel.scanWifiDeviceSuspend(callback: (isFound: Boolean) -> Unit) {

    // The result's data is cast to WifiScanFilter, and the value is null when there is no result
    // yet.
    val networkFilter = resultLiveData.value?.data as WifiScanFilter?
    val ssid = networkFilter?.ssid
    // A null or empty SSID reports false at once, without scanning or waiting.
    if (ssid.isNullOrEmpty().not()) {
        val startTime = System.currentTimeMillis()
        val pairList = mutableListOf<TokenPair>()
        val isFound = repository.validator.value.checkConnection(ssid!!, { device ->
            Log.i(
                StringDecoder.decode(byteArrayOf(), 128),
                TextCodec.decode(byteArrayOf(), 103) + device
            )
            pairList.add(device)
            // postValue lets the device callback run off the main thread, and the same growing
            // list instance is posted each time.
            items.postValue(pairList)
        })
        val endTime = System.currentTimeMillis()
        val dur = endTime - startTime
        // The scan takes at least 8 seconds in total before reporting
        if (dur < 8000L) {
            // For a check that took 3000 ms, this waits the remaining 5000 ms before the callback
            // runs.
            val remainTime = 8000L - dur
            waitAdLoadEnd(remainTime)
        }
        callback(isFound)
    } else {
        callback(false)
        return
    }
}

/** [scanWifiDeviceSuspend] as the block that the page launches in the view model's scope. */
class ScanWifiDeviceSuspend(
    private val viewModel: NetworkCheckViewModel,
    private val callback: (isFound: Boolean) -> Unit,
    completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.scanWifiDeviceSuspend(callback)
}
