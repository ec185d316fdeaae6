package app.video.ui.tabs

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout

/** A page of the wallpaper tabs, as the main page keeps its pages. */
typealias EmptyStateHolder = Fragment

/** The tab's title, under the name the wallpaper page reads it by. */
val TabLayout.Tab.oOoOO000: CharSequence?
    get() = text

/** Styles a tab as selected or not, under the name the tab listener calls it by. */
fun WallpaperMainFragment.updateTabStyle(tab: TabLayout.Tab?, isSelected: Boolean) = createCustomTabView(tab, isSelected)
