/*
 * Tab of config type 6 showing the fragment routed at /drarerio/fragment/tab_home, titled
 * tab_home.
 */
package com.client.ui.tabs.page.items

import com.android.client.app.R
import com.core.lib.ui.tab.page.TabPage

class TenthTabPage : TabPage(6, "/drarerio/fragment/tab_home", R.string.tab_home)
