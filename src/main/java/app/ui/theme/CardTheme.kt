/*
 * Styles a menu item as a card. It overrides text sizes, padding, margins, icon size, title color
 * and background, and hides the subtitle. Anything not overridden keeps MenuItemView's values.
 */
package app.ui.theme

import app.ui.main.R
import app.menu.item.MenuItemView

class CardTheme : MenuItemView() {
    override fun getNameTextSize(): Float = 12f

    override fun getBottomPadding(): Float = 16f

    override fun getTitleTextSize(): Float = 20f
    override fun getTitleColor(): Int = R.color.color_131025

    override fun getHorizontalMargin() = 3f
    override fun getIconMargin(): Float = 39f
    override fun getBackgroundResId() = R.drawable.bg_menu_card


    override fun getIconSize(): Float = 22f

    override fun isSubtitleHidden(): Boolean = true
}
