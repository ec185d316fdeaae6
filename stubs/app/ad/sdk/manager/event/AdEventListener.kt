// Stand-in for the ad mediation SDK's event listener (the SDK is not served): what the SDK tells an
// app's listener about each ad (its param) as it loads, opens, is clicked and changes status.
package app.ad.sdk.manager.event

import app.ad.manager.AdParam
import app.ad.sdk.manager.OpenError
import app.ad.sdk.manager.OpenResult

/** Told of each ad's events by the SDK. */
interface AdEventListener {
    fun onNativeLoaded(event: AdParam)

    fun onClicked(event: AdParam)

    fun onOpenResult(event: AdParam, result: OpenResult, err: OpenError?)

    /** [status] is the param's new status (`AdParam.STATUS_*`). */
    fun onStatusChanged(event: AdParam, status: Int)
}
