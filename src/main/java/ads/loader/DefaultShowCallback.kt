package ads.loader

import app.http.request.model.Request2
import app.media.model.ResultCallback
import app.ui.tile.ClickEvent

/** The callback of [AdLoader.showAd] when the caller passes only an id: logs each state report. */
object DefaultShowCallback : ResultCallback<ClickEvent<Request2>> {

    override fun accept(result: ClickEvent<Request2>) {
        AdSdkName.info(result.request.name, result.type.name + " " + result.label)
    }
}
