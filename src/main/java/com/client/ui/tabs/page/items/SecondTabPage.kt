/*
 * Tab of config type 2 showing the fragment routed at /drarerio/fragment/tools, titled tab_tools.
 */
package com.client.ui.tabs.page.items

import com.android.client.app.R
import com.core.lib.ui.tab.page.TabPage

class SecondTabPage : TabPage(2, "/drarerio/fragment/tools", R.string.tab_tools)
