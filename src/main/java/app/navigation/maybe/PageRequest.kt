package app.navigation.maybe

import com.framework.core.common.di.holder.BaseBinderMapper
import app.ads.config.AdConfig2

/**
 * Represents the information required to load a content page
 */
class PageRequest(
    val pageSource: BaseBinderMapper,
    val pageOptions: AdConfig2.TabSlot?
)
