/*
 * Turns ad listener events into lifecycle notifications for a single placement. Each callback
 * writes an info log under a tag that includes the placement, appending whatever onPause()
 * returns, then passes the matching LifecycleState to notifyState. The failure paths check the
 * shared finished flag first, so they send no ERROR once that flag is set. Show, click, close,
 * complete and timeout always notify. reportState lets callers push COMPLETE with their own detail
 * text.
 */
package app.ad.manager.callback

import ads.loader.AdSdkName
import app.ad.manager.AdError
import app.ad.manager.AdListener
import app.ad.manager.OverlayHost
import app.ads.nativead.view.LifecycleState
import app.logging.LogHelper

/**
 * Subclasses can override onError; placement is fixed at construction and is used only in the log
 * tag.
 */
open class AdCallback(
    @JvmField val placement: String
) : BaseAdCallback(), AdListener {

    /**
     * Built once per instance from a prefix plus the placement, so every log line from this
     * callback carries the same tag.
     */
    @JvmField
    val logTag = "${oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 89)}$placement]"

    /**
     * Sends COMPLETE outside the listener path; when the caller passes no detail, a helper-built
     * string is used.
     */
    fun reportState(
        detail: String = O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 229),
    ) {
        LogHelper.info(
            AdSdkName,
            logTag,
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(
                byteArrayOf(),
                93,
                StringBuilder()
                    .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 57))
                    .append(onPause())
            )
        )
        // Sends the same state as onComplete, but this path also forwards a detail argument.
        notifyState(LifecycleState.COMPLETE, detail)
    }

    override fun onShow(host: OverlayHost) {
        val builder = StringBuilder()
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 162))
            .append(onPause())
        LogHelper.info(AdSdkName, logTag, O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(), 208, builder))
        notifyState(LifecycleState.SHOW)
    }

    /**
     * error may be null, in which case StringBuilder.append writes the text "null" at the end of
     * the log line.
     */
    override fun onFailed(
        host: OverlayHost,
        error: AdError?
    ) {
        LogHelper.info(
            AdSdkName,
            logTag,
            StringBuilder()
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 213))
                .append(onPause())
                .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 163))
                .append(error?.message)
                .toString(),
        )
        // Skips the ERROR notification once finished is set, so a late failure after that point
        // only logs.
        if (!finished.get()) {
            notifyState(LifecycleState.ERROR)
        }
    }

    /**
     * Not an override; it mirrors onFailed but takes a non-null error and no host.
     */
    open fun onError(error: AdError) {
        LogHelper.info(AdSdkName, logTag, "${O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 14)}${onPause()}${O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 218) + error.message}")
        if (!finished.get()) {
            notifyState(LifecycleState.ERROR)
        }
    }

    override fun onComplete(host: OverlayHost) {
        val builder = StringBuilder()
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 14))
            .append(onPause())
        LogHelper.info(AdSdkName, logTag, O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 190, builder))
        notifyState(LifecycleState.COMPLETE)
    }

    override fun onClicked(host: OverlayHost) {
        val builder = StringBuilder()
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 252))
            .append(onPause())
        LogHelper.info(AdSdkName, logTag, O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(), 104, builder))
        notifyState(LifecycleState.CLICK)
    }

    override fun onTimeout() {
        val kBr = StringBuilder()
        kBr.append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 208))
        kBr.append(onPause())
        LogHelper.info(AdSdkName, logTag, O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(), 184, kBr))
        // Apart from reportState, this is the only notification here that carries a detail string.
        notifyState(LifecycleState.TIMEOUT, O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 96))
    }

    override fun onClose(host: OverlayHost) {
        val builder = StringBuilder()
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 231))
            .append(onPause())
        LogHelper.info(AdSdkName, logTag, O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(), 7, builder))
        notifyState(LifecycleState.CLOSE)
    }
}
