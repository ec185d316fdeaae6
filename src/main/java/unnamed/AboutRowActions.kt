package unnamed

import app.welcome.confirm.LinkTextViewModel

/** What the about page's rows do when tapped: the two links report as the welcome text's links do; the channel row only shows its value. */
enum class AboutRowActions : Runnable {
    FIRST_LINK {
        override fun run() = LinkTextViewModel.LinkAction.FIRST_LINK.invoke()
    },
    SECOND_LINK {
        override fun run() = LinkTextViewModel.LinkAction.SECOND_LINK.invoke()
    },
    CHANNEL_ROW {
        override fun run() {}
    }
}
