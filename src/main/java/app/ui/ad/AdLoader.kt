package app.ui.ad

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ads.binder.ViewFactory
import app.ads.host.ViewGroupHost
import app.http.request.model.Request2
import app.media.model.ResultCallback
import app.ui.tile.ClickEvent

/** Loads the pages' native ads into a view group, through the app's ad loader ([ads.loader.AdLoader]). */
object AdLoader {

    /** Loads the ad [id] into [container] with the native [template] while [owner] lives; [callback] gets each of its events. */
    fun load(id: String, container: ViewGroup, owner: LifecycleOwner, template: ViewFactory, callback: (ClickEvent<Request2>) -> Unit) =
        ads.loader.AdLoader.instance.loadAd(id, ViewGroupHost(container), owner, template, callback = ResultCallback { callback(it) })
}
