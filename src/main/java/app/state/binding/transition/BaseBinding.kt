/*
 * Base class that ties a request and its typed entry to a native ad controller and reports
 * lifecycle changes through the inherited notifyState. bind stores the controller, stops the
 * AdCallback timer, copies the ad's mode and indent level into the request, and hands the
 * request's extras to the ad. onTimeout reports onPause, and release stops the timer and releases
 * the stored controller.
 */
package app.state.binding.transition

import app.ads.common.sdk.api.LogLevel
import app.http.request.model.Request2
import app.http.request.model.TypedEntry
import app.ads.common.sdk.logging.log
import app.ad.manager.callback.AdCallback
import app.config2.ViewStateHelper
import app.ads.nativead.view.LifecycleState
import app.ads.nativead.view.NativeAdController
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as TextJoiner
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

abstract class BaseBinding(protected val presenter: Request2, protected val companion: TypedEntry) :
    AdCallback(companion.entryKey), Binding {
    /** 绑定广告时记录，release() 时一并释放 */
    @JvmField
    protected var surfaceListener: NativeAdController? = null

    /**
     * Subclasses can override this getter, and typedEntry (and through it Binding.adRequest)
     * always reads it instead of companion.
     */
    protected open val entry: TypedEntry
        get() = companion

    override val typedEntry: TypedEntry
        get() = entry

    protected open val request: Request2
        get() = presenter

    override fun changeState(state: LifecycleState, reason: String) {
        notifyState(state, reason)
    }

    /**
     * The timer is stopped first. The controller from the last bind is released only if one is
     * stored, so with none bound only the timer is cancelled.
     */
    open fun release() {
        cancelTimer()
        surfaceListener?.release()
    }

    override fun bind(controller: NativeAdController?) {
        LogLevel.DEBUG.log(
            StringCipher.decode(byteArrayOf(), 101),
            StringDecoder.decode(byteArrayOf(), 87) + controller?.id
        )
        // The controller is stored even when it is null, so bind(null) clears the reference that
        // release() would use and leaves the timer running.
        surfaceListener = controller
        if (controller != null) {
            cancelTimer()

            val bid = controller.ad
            val target = request
            if (bid != null) {
                // 把广告的信息写回请求，并把请求的附加参数交给广告
                target.mode = ViewStateHelper.parseMode(bid.getImpId()).ordinal
                target.indentLevel = bid.getIndentLevel()
                val extraMap = target.extras
                // When the extras map is null, nothing is copied. Otherwise each key/value pair
                // goes to the ad separately.
                if (extraMap != null) {
                    for ((k, v) in extraMap) {
                        bid.putExtras(k, v)
                    }
                }
            }
        }
    }

    override fun onTimeout() {
        super.onTimeout()
        val reason = StringDecoder.decode(byteArrayOf(), 234)
        LogLevel.DEBUG.log(
            logTag,
            TextJoiner.concatEncoded(
                byteArrayOf(),
                235,
                StringBuilder().append(StringCipher.decode(byteArrayOf(), 199)).append(elapsedTime())
            )
        )
        // After the base timeout handling runs, the timeout reaches listeners as onPause with a
        // fixed reason.
        notifyState(LifecycleState.onPause, reason)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 253)
        }
    }
}
