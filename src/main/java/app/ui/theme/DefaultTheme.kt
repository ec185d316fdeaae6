package app.ui.theme

import app.ui.main.R
import app.menu.item.MenuItemView

/**
 * Plainest menu item style: it changes only text sizes, title color and icon margin, and hides the
 * subtitle.
 */
class DefaultTheme : MenuItemView() {
    override fun getNameTextSize(): Float = 6f
    override fun getTitleTextSize(): Float = 17f
    override fun getTitleColor(): Int = R.color.color_131025

    override fun getIconMargin(): Float = 50f

    override fun isSubtitleHidden(): Boolean = true
}
