/*
 * Tab of config type 300 showing the fragment routed at /open/tab/e_commerce, titled tab_shop.
 */
package com.client.ui.tabs.page.items

import com.android.client.app.R
import com.core.lib.ui.tab.page.TabPage

class NinthTabPage : TabPage(300, "/open/tab/e_commerce", R.string.tab_shop)
