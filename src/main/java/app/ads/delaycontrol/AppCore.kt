package app.ads.delaycontrol

import core.framework.ui.BindingPageFragment

/** A step of the scene popup page that waits on its ad: the page ([owner]) whose layout holds the ad's frame. */
interface AppCore {
    val owner: BindingPageFragment
}
