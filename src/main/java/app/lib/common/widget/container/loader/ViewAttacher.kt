package app.lib.common.widget.container.loader

import android.view.ViewGroup
import ads.loader.AdLoader
import app.ads.binder.ViewFactory
import app.ads.host.HostFactory
import app.http.request.model.Request2
import app.http.request.model.UiState
import app.media.model.ResultCallback
import app.sdk.view.options.LoadOptions
import app.ui.host.KeyHandler
import app.ui.tile.ClickEvent
import androidx.lifecycle.LifecycleOwner

/** Loads a page's ad into its container. */
object ViewAttacher {

    /** Asks for the ad [id] laid out in [template] inside [container], for as long as [owner] lives. */
    fun attach(
        id: String,
        container: ViewGroup,
        owner: LifecycleOwner,
        options: LoadOptions,
        template: ViewFactory
    ): KeyHandler? {
        val host = HostFactory.create(container)
        return AdLoader.getInstance().loadAd(id, host, owner, template, callback = ResultCallback<ClickEvent<Request2>> { event ->
            if (options.closeOnDismiss && event.state == UiState.CLOSED) {
                host.close()
            }
        })
    }
}
