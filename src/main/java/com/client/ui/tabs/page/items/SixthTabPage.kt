/*
 * Tab of config type 100 showing the fragment routed at /wallpaper/main, titled tab_wallpaper.
 */
package com.client.ui.tabs.page.items

import com.android.client.app.R
import com.core.lib.ui.tab.page.TabPage

class SixthTabPage : TabPage(100, "/wallpaper/main", R.string.tab_wallpaper)
