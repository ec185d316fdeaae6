/*
 * Styles a menu item on a light background. It overrides sizes, padding, icon margin and title
 * color, and hides the subtitle.
 */
package app.ui.theme

import app.ui.main.R
import app.menu.item.MenuItemView

class LightGrayTheme : MenuItemView() {

    /**
     * A color resource, not a drawable, is returned as the background resource id.
     */
    override fun getBackgroundResId(): Int? = R.color.color_fafafa
    override fun getNameTextSize(): Float = 5f
    override fun getTitleTextSize(): Float = 20f
    override fun getDescriptionTextSize(): Float = 8f

    override fun getTitleColor(): Int = R.color.color_131025
    override fun getIconMargin(): Float? = 48f
    override fun getIconSize(): Float = 13f
    override fun getBottomPadding(): Float = 13f
    override fun isSubtitleHidden(): Boolean = true

}
