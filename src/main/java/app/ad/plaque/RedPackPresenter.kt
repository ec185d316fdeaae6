/*
 * Builds the screen for one feed section, choosing between showing a plaque ad and failing the
 * route depending on whether the event has an ad loaded. respond maps the section name to an event
 * name, reads a ParsedKey that is created once and then parsed on every call, and sends an event
 * map to EventDispatcher. With an ad, it returns a PlaqueAdFragment that carries the event name
 * and reports each ad state through Reporter. Without one, it throws RouterException.
 */
package app.ad.plaque

import android.os.Bundle
import ads.loader.AdLoader
import app.ads.sdk.loader.core.PhotoIds
import app.http.request.model.StateObserver
import app.security.helpers.inline.InlineStrings
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher
import app.bootstrap.EventDispatcher
import app.ads.config.FeedConfig
import app.ads.config.ParsedKey
import app.screen.events.EventNameMap
import app.binding.web.RouterException
import app.api.settings.SenseNotifier
import app.route.context.RouteContext
import app.web.handler.RequestHandler
import app.ui.screen.events.PanelFactory
import app.overlay.support.Reporter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.fragment.app.Fragment as oOO0oo00_2

/**
 * The fragment property is the PanelFactory that supplies the ParsedKey and the initState passed
 * to Reporter.
 */
class RedPackPresenter(val fragment: PanelFactory) : RequestHandler {
    /**
     * Created on first access in respond, so every later read, within one call or across calls,
     * gets the same ParsedKey.
     */
    val stateLazy: Lazy<ParsedKey> = lazy {
        fragment.createFragment()
    }

    /**
     * Marks the route as handled with priority 1 and sets enabled to false; nothing else is read
     * or changed.
     */
    override fun handle(context: RouteContext) {
        context.priority = 1
        context.handled = true
        context.enabled = false
    }

    override fun respond(section: FeedConfig.Section, notifier: SenseNotifier): oOO0oo00_2 {
        val eventName = EventNameMap.nameOf(section.rawName())
        // Decides the branch below: with a loaded ad a fragment is returned, and without one
        // respond throws.
        val hasAd = AdLoader.instance.hasAd(eventName)

        val tuple = this.stateLazy.value
        // parse() runs before cacheKey is read, on every call to respond.
        tuple.parse()
        val cacheKey = tuple.cacheKey

        val callback = PhotoIds.instance.lookup(eventName)
        // Falls back to a decoded default when the lookup returns null or its type is null.
        val id = callback?.type ?: TextCipher.decode(byteArrayOf(), 132)
        val tag = if (hasAd) oOooO00O.o0o00o(byteArrayOf(), 129) else TextCipher.decode(byteArrayOf(), 15)
        val key = oOooO00O.o0o00o(byteArrayOf(), 138)

        // The map gets the cache key, ad tag, event name, id and key, and is then handed to
        // EventDispatcher in one dispatch.
        val eventParams = InlineStrings.newMap(byteArrayOf(), 91, key)
        eventParams.put(oOooO00O.o0o00o(byteArrayOf(), 240), cacheKey)
        eventParams.put(TextCipher.decode(byteArrayOf(), 123), tag)
        eventParams.put(oOooO00O.o0o00o(byteArrayOf(), 255), eventName)
        eventParams.put(TextCipher.decode(byteArrayOf(), 43), id)
        eventParams.put(TextCipher.decode(byteArrayOf(), 204), key)
        InlineStrings.dispatch(byteArrayOf(), 66, EventDispatcher.instance, eventParams)

        val intent = if (hasAd) {
            val state = this.stateLazy.value
            // The event name travels in the fragment's arguments under
            // PlaqueAdFragment.decodedString.
            PlaqueAdFragment().also {
                it.arguments = Bundle().apply {
                    this.putString(PlaqueAdFragment.decodedString, eventName)
                }
                // Each callback except close reports to Reporter with fragment.initState and a
                // one-entry map.
                it.adCallback = object : StateObserver {
                    override fun onCloseRequested() {
                        fragment.createFragment()
                    }

                    override fun onShown() {
                        Reporter.invoke(
                            this@RedPackPresenter.fragment.initState,
                            mapOf(oOooO00O.o0o00o(byteArrayOf(), 202) to TextCipher.decode(byteArrayOf(), 114)),
                        )
                    }

                    override fun onHidden() {
                        Reporter.invoke(
                            this@RedPackPresenter.fragment.initState,
                            mapOf(TextCipher.decode(byteArrayOf(), 247) to TextCipher.decode(byteArrayOf(), 202)),
                        )
                    }

                    override fun onTimeout() {
                        Reporter.invoke(
                            this@RedPackPresenter.fragment.initState,
                            mapOf(oOooO00O.o0o00o(byteArrayOf(), 30) to TextCipher.decode(byteArrayOf(), 241)),
                        )
                    }
                }
                // Reuses the ParsedKey already created at the start of respond.
                it.adRequest = state
            }
        } else {
            // showAd and createFragment are still called on this path before the exception, whose
            // message is built from the event name.
            AdLoader.instance.showAd(eventName)
            this.fragment.createFragment()
            val builder = InlineStrings.builderOf(eventName)
            val message = InlineStrings.appendAndBuild(byteArrayOf(), 195, builder)
            throw RouterException(211, message)
        }
        return intent
    }
}
