/*
 * AdLoader forwards each request to this contract: requestAd returns a handle or null, show
 * reports through its callback, and countAds counts ads per id.
 */
package ads.loader

import app.http.request.model.Request2
import app.media.model.ResultCallback
import app.ads.api.AdHost
import app.ui.host.KeyHandler
import app.ui.tile.ClickEvent

interface AdProvider {

    fun requestAd(
        request: Request2,
        host: AdHost,
        callback: ResultCallback<ClickEvent<Request2>>
    ): KeyHandler?

    fun show(id: String, callback: ResultCallback<ClickEvent<Request2>>): Boolean

    fun countAds(id: String): Int
}
