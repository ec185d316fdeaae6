package app.ads.delaycontrol

/** A step of the delay-control scene page: the page ([fragment]) whose state holds the page it reports under. */
interface ScenesHolder {
    val fragment: ScenesPage
}

/** The delay-control scene page as its steps reach it: its state ([AppContext]). */
interface ScenesPage {
    fun getViewModel(): AppContext
}
