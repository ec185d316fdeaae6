/*
 * Tab of config type 5 showing the fragment routed at /mine/fragment/home, titled tab_mine.
 */
package com.client.ui.tabs.page.items

import com.android.client.app.R
import com.core.lib.ui.tab.page.TabPage

class FifthTabPage : TabPage(5, "/mine/fragment/home", R.string.tab_mine)
