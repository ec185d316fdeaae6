package app.ui.host

import app.ads.binder.ViewFactory

interface KeyHandler {
    fun onKeyEvent(host: ActivityHost, root: ViewFactory): Boolean
    fun onTransition(host: ActivityHost, from: ViewFactory, to: ViewFactory): Boolean
    fun close()
}
