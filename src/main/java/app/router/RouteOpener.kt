/*
 * Opens an ad screen for a URL. Each overload fills in defaults and ends in openChecked, which
 * starts AdActivity when the launch is forced or AdLoader has an ad for the URL, and otherwise
 * reports a BLOCKED event to the callback. ResultForwarder narrows each ClickEvent to its UiState
 * for callers of the simpler overloads. ContextCallback is handed to the activity; it forwards
 * events and also acts on the launching context.
 */
package app.router

import ads.loader.AdLoader
import app.ads.AdActivity
import app.ads.AdHost
import app.http.request.model.Request2
import app.http.request.model.UiState
import app.media.model.ResultCallback
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.ui.tile.ClickEvent
import android.content.Context

object RouteOpener {
    fun open(context: Context, url: String, callback: ResultCallback<UiState>?): Boolean {
        return openUrl(context, url, true, callback)
    }

    fun openUrl(context: Context, url: String, forceLaunch: Boolean, callback: ResultCallback<UiState>?): Boolean {
        return openRequest(context, AdActivity.Options(url), forceLaunch, callback)
    }

    fun openRequest(context: Context, opts: AdActivity.Options, forceLaunch: Boolean, callback: ResultCallback<UiState>?): Boolean {
        return openChecked(context, opts, forceLaunch, ResultForwarder(callback))
    }

    fun openChecked(context: Context, opts: AdActivity.Options, forceLaunch: Boolean, callback: ResultCallback<ClickEvent<Request2>>?): Boolean {
        var launched = false
        // forceLaunch short-circuits the check, so AdLoader is queried only when it is false; open
        // always passes true and skips it.
        if (forceLaunch || isAllowed(opts.url)) {
            AdActivity.startActivity(context, opts, ContextCallback(context, callback))
            launched = true
        } else {
            // A blocked request is reported synchronously and returns false; with a null callback
            // nothing is reported at all.
            callback?.accept(ClickEvent(Request2(opts.url), UiState.BLOCKED, StringCipher.decode(byteArrayOf(), 42)))
        }
        return launched
    }

    fun isAllowed(url: String): Boolean {
        return AdLoader.getInstance().hasAd(url)
    }

    class ContextCallback(val context: Context, val delegate: ResultCallback<ClickEvent<Request2>>?) : ResultCallback<ClickEvent<Request2>> {
        override fun accept(event: ClickEvent<Request2>) {
            if (delegate != null) {
                delegate.accept(event)
            }
            // The state with ordinal 4 disables closing on an ad host.
            if (event.state.ordinal == 4 && context is AdHost) {
                (context as AdHost).setAllowClose(false)
            }
        }
    }

    /**
     * Drops the event's payload, so callers of open, openUrl and openRequest see only the
     * resulting state.
     */
    class ResultForwarder<T>(val delegate: ResultCallback<UiState>?) : ResultCallback<ClickEvent<T>> {
        override fun accept(event: ClickEvent<T>) {
            if (delegate != null) {
                delegate.accept(event.state)
            }
        }
    }
}
