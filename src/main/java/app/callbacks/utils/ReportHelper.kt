package app.callbacks.utils

import app.bootstrap.EventDispatcher
import app.welcome.confirm.LinkTextViewModel

/** Reports the taps on the welcome text's two links to the event tracker. */
object ReportHelper {
    fun reportFirstLinkClick() = EventDispatcher.report(LinkTextViewModel.LinkAction.FIRST_LINK)

    fun reportSecondLinkClick() = EventDispatcher.report(LinkTextViewModel.LinkAction.SECOND_LINK)
}
