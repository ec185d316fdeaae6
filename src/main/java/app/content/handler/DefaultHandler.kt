package app.content.handler

import app.api.settings.SenseNotifier

/** The notifier that the content sources hand their pages: no host waits for a page's end. */
class DefaultHandler : SenseNotifier {
    override fun notifySenseFinished() {
    }
}
