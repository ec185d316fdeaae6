/*
 * Tab of config type 10 titled tab_more; its empty route leaves it unavailable.
 */
package com.client.ui.tabs.page.items

import com.android.client.app.R
import com.core.lib.ui.tab.page.TabPage

class FourteenthTabPage : TabPage(10, "", R.string.tab_more)
