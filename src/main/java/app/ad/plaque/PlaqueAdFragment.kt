/*
 * Shows one full-screen native ad whose id comes from the fragment arguments, then closes its host
 * when the ad ends. onActivityCreated reads the id and the clearTask flag from the shared
 * AdHostRegistry, broadcasts an event, and stretches the content view. After one second it asks
 * AdLoader to fill adContainer. Load events come back through a ResultCallback, which logs each
 * one and forwards the shown, clicked, closed and failed states to adCallback. A closed or failed
 * ad, the close button and a missing id all lead to closeAndClearTask, which finishes the host and
 * may pass clearTask to ActivityTracker.
 */
package app.ad.plaque

import ads.loader.AdLoader
import app.ads.config.ParsedKey
import app.ads.host.ViewGroupHost
import app.ads.tip.FullNativeAdHolder
import app.api.settings.SenseSettings
import app.binding.web.ServiceLocator
import app.bootstrap.EventDispatcher
import app.http.request.model.StateObserver
import app.lifecycle2.ActivityTracker
import app.media.model.ResultCallback
import app.router.extensions.debouncedClicks
import app.ui.tile.ClickEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import app.ad.ui.databinding.PlaqueAdBinding
import app.ad.ui.sdk.core.log.provider.AdLogs
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as ByteCipher
import core.framework.ui.BaseFragment
import app.common.base.ui.core.fragment.ScreenUtils
import app.common.base.ui.core.fragment.FinishableHost
import app.common.base.ui.core.cache.AdHostRegistry
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec

class PlaqueAdFragment : BaseFragment() {
    /**
     * Only read when the event is broadcast; while null, the broadcast carries an empty map.
     */
    private var adRequest: ParsedKey? = null
    /**
     * Filled from AdHostRegistry in onActivityCreated and later handed to ActivityTracker by
     * closeAndClearTask; stays false if the registry holds no Boolean.
     */
    private var clearTask: Boolean = false

    /**
     * Optional listener; every notification uses a safe call, so a null value only skips the
     * forwarding.
     */
    private var adCallback: StateObserver? = null

    companion object {
        private val logPrefix: String

        private val argumentKey: String

        init {
            // Each byte is XOR-chained with the one before it; the first one uses a fixed key
            val prefixBytes = byteArrayOf()
            // The loop runs from the end downward, so each byte is XORed with its neighbour before
            // that neighbour is changed; for bytes a, b, c the result is c xor b, b xor a, then a
            // xor 200.
            for (i in prefixBytes.size - 1 downTo 1) {
                prefixBytes[i] = (prefixBytes[i].toInt() xor prefixBytes[i - 1].toInt()).toByte()
            }
            prefixBytes[0] = (200 xor prefixBytes[0].toInt()).toByte()
            logPrefix = String(prefixBytes, Charsets.UTF_8)
            val keyBytes = byteArrayOf()
            for (i in keyBytes.size - 1 downTo 1) {
                keyBytes[i] = (keyBytes[i].toInt() xor keyBytes[i - 1].toInt()).toByte()
            }
            keyBytes[0] = (5 xor keyBytes[0].toInt()).toByte()
            argumentKey = String(keyBytes, Charsets.UTF_8)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return PlaqueAdBinding.inflate(inflater,
            container,
            false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without an ad id there is nothing to load, so the screen closes at once and no listener
        // is set up.
        val key = arguments?.getString(argumentKey)
        if (key == null) {
            closeAndClearTask(); return
        }

        // Creates the registry on first use and stores it as the shared instance, so later readers
        // see the same map.
        val hostRegistry = AdHostRegistry.instance ?: AdHostRegistry().also { AdHostRegistry.instance = it }
        clearTask = hostRegistry[StringCodec.decode(byteArrayOf(), 223)] as? Boolean ?: false

        // Same XOR chain as the companion strings, over a fixed length
        val eventBytes = byteArrayOf()
        for (i in 24 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (106 xor eventBytes[0].toInt()).toByte()
        val eventName = String(eventBytes, Charsets.UTF_8)
        // The event is sent before any ad loads, with the request fields or an empty map.
        EventDispatcher.broadcast(eventName,
            adRequest?.toMap() ?: emptyMap())

        (binding as PlaqueAdBinding).content.let { video ->
            val params = video.layoutParams
            // Resizes only when the view already has layout params: full screen width and parent
            // height, then requestLayout applies the change.
            params?.let { lp ->
                lp.width = ScreenUtils.screenWidth()
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                video.layoutParams = lp
                video.requestLayout()
            }
        }

        // The ad request starts 1000 ms after the view is set up and runs on the main dispatcher.
        uiScope.launch(Dispatchers.Main) {
            delay(1000)
            // The argument id is the ad id, and the ad view is placed inside adContainer through a
            // ViewGroupHost bound to the view lifecycle.
            AdLoader.instance.loadAd(
                adId = key,
                host = ViewGroupHost((binding as PlaqueAdBinding).adContainer),
                lifecycleOwner = viewLifecycleOwner,
                adContainer = FullNativeAdHolder(),
                callback = object : ResultCallback {
                    override fun accept(any: Any) {
                        // The cast expects the loader to deliver only ClickEvent objects; any
                        // other type throws ClassCastException.
                        val event = any as ClickEvent
                        val eventLogger = AdLogs.logger()
                        val eventTextBytes = byteArrayOf()
                        ByteCipher.decode(eventTextBytes, 170)
                        eventLogger.info("$logPrefix ${String(eventTextBytes, Charsets.UTF_8)}$event")
                        // States are matched by their ordinal position
                        when (event.type.ordinal) {
                            // Ordinal 3 reports the ad as shown and ordinal 4 as clicked; both
                            // only notify the listener and keep the screen open. Ordinals not
                            // listed are logged above and otherwise ignored.
                            3 -> {
                                val logger = AdLogs.logger()
                                val stateBytes = byteArrayOf()
                                ByteCipher.decode(stateBytes, 73)
                                logger.info("$logPrefix ${String(stateBytes, Charsets.UTF_8)} ")
                                adCallback?.onAdShown()
                            }

                            4 -> {
                                val logger = AdLogs.logger()
                                val stateBytes = byteArrayOf()
                                ByteCipher.decode(stateBytes, 195)
                                logger.info("$logPrefix ${String(stateBytes, Charsets.UTF_8)} ")
                                adCallback?.onAdClicked()
                            }

                            // Ordinal 6 is the close state: the listener hears first, and then the
                            // screen is finished.
                            6 -> {
                                val logger = AdLogs.logger()
                                val stateBytes = byteArrayOf()
                                ByteCipher.decode(stateBytes, 128)
                                logger.info("$logPrefix ${String(stateBytes, Charsets.UTF_8)} ")
                                adCallback?.onAdClosed()
                                closeAndClearTask()
                            }

                            // Ordinal 7 is the failure state. Its log line adds a separator, and
                            // it ends the screen just like a close.
                            7 -> {
                                val logger = AdLogs.logger()
                                val separator = oOooO00O.o0o00o(byteArrayOf(), 224)
                                val stateBytes = byteArrayOf()
                                ByteCipher.decode(stateBytes, 65)
                                logger.info("$logPrefix$separator${String(stateBytes, Charsets.UTF_8)} ")
                                adCallback?.onAdFailed()
                                closeAndClearTask()
                            }
                        }
                    }
                }
            )
        }

        (binding as PlaqueAdBinding).ivClose.run {
            // The close button takes the same exit path as a closed or failed ad.
            debouncedClicks { closeAndClearTask() }
        }
    }

    /**
     * Uses the host's own finishHost when the activity implements FinishableHost, and otherwise
     * finishes the activity directly.
     */
    fun closeAndClearTask() {
        val host = activity as? FinishableHost
        host?.finishHost()
        if (host == null) {
            activity?.finish()
        }
        val settings = ServiceLocator.getService(oOooO00O.o0o00o(byteArrayOf(),
                192)) as SenseSettings?
        if (settings?.clearTaskAfterSenseFinished != false) {
            ActivityTracker.getInstance().data(clearTask)
        }
    }

    /**
     * Adds no teardown of its own; the ad load is tied to viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onEmptyState() {

    }


}
