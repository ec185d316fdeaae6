package com.core.lib.ui.tab.page

import androidx.annotation.ColorRes

/** How the tab views look. */
object TabStyle {
    var textSize = 12f

    @ColorRes
    var textColorRes = 0
}
