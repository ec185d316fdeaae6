package app.navigation.maybe

import core.framework.ui.BaseBinderMapper
import app.ads.config.AdConfig2

/**
 * Represents the information required to load a content page
 */
class PageRequest(
    val pageSource: BaseBinderMapper,
    val pageOptions: AdConfig2.TabSlot?
)
