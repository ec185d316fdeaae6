/*
 * Turns a mode string into an Accessor, checks whether a request can be handled, and drives an
 * OverlayHost from a LifecycleState. isHandled defers to the dispatcher held by the RequestConfig
 * singleton. The object keeps no state of its own.
 */
package app.config2

import app.ad.manager.OverlayHost
import ads.loader.AdSdkName
import ads.loader.RequestConfig
import app.ads.nativead.view.LifecycleState
import app.http.request.model.Accessor
import app.http.request.model.TypedEntry
import app.logging.LogHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object ViewStateHelper {

    init {
        // Runs the string decoder once when the class is loaded.
        StringDecoder.decryptString(byteArrayOf(), 61)
    }

    @JvmStatic
    fun isHandled(context: TypedEntry): Boolean {
        // With no dispatcher, the safe-call yields null and the elvis operator turns that into
        // false, so a missing dispatcher counts as not handled.
        return RequestConfig.getInstance().getDispatcher()?.canHandle(context) ?: false
    }

    @JvmStatic
    fun parseMode(raw: String?): Accessor {
        // Only the input is lowercased, and each decoded key is compared exactly as it is
        // returned. Branches are tried from top to bottom, the first equal one wins, and a value
        // equal to none of them gets DEFAULT.
        return when (raw?.lowercase()) {
            StringCodec.decode(byteArrayOf(), 254)          -> Accessor.ALPHA
            StringDecoder.decryptString(byteArrayOf(), 75)  -> Accessor.BETA
            StringCodec.decode(byteArrayOf(), 0)            -> Accessor.GAMMA
            StringCodec.decode(byteArrayOf(), 48)           -> Accessor.DELTA
            StringDecoder.decryptString(byteArrayOf(), 107) -> Accessor.EPSILON
            StringCodec.decode(byteArrayOf(), 15)           -> Accessor.ZETA
            StringDecoder.decryptString(byteArrayOf(), 135) -> Accessor.ETA
            StringDecoder.decryptString(byteArrayOf(), 210) -> Accessor.THETA
            StringCodec.decode(byteArrayOf(), 220)          -> Accessor.IOTA
            StringCodec.decode(byteArrayOf(), 29)           -> Accessor.KAPPA
            StringCodec.decode(byteArrayOf(), 204)          -> Accessor.LAMBDA
            StringDecoder.decryptString(byteArrayOf(), 161) -> Accessor.MU
            StringCodec.decode(byteArrayOf(), 147)          -> Accessor.NU
            else                                            -> Accessor.DEFAULT
        }
    }

    @JvmStatic
    fun dispatchState(overlay: OverlayHost, state: LifecycleState) {
        LogHelper.info(
            AdSdkName,
            StringCodec.decode(byteArrayOf(), 233),
            StringDecoder.decryptString(byteArrayOf(), 92) + state
        )

        // Branches test the enum ordinal, so reordering the LifecycleState constants changes which
        // action each state triggers.
        when (state.ordinal) {
            3 -> overlay.resume()
            5 -> {
                val flows: Int = overlay.currentState
                // The move to 6 happens only from 3 or 5; with currentState 4, for example,
                // nothing happens.
                if (flows == 3 || flows == 5) overlay.moveToState(6)
            }
            8 -> overlay.release()
            else -> Unit
        }
    }
}
