package app.ad.manager

/** Receives what an ad shown by the mediation layer does. */
interface AdListener {
    fun onShow(host: OverlayHost)
    fun onFailed(host: OverlayHost, error: AdError?)
    fun onComplete(host: OverlayHost)
    fun onClicked(host: OverlayHost)
    fun onClose(host: OverlayHost)
}
