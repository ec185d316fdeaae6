package ads.cpu.dp.ui

/** Helper of the news pages' channel tabs; the multi-tab page's observer makes each tab's view itself. */
object NewsTabHelper
