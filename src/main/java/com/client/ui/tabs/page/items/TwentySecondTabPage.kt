/*
 * Tab of config type 18 titled tab_more; its empty route leaves it unavailable.
 */
package com.client.ui.tabs.page.items

import com.android.client.app.R
import com.core.lib.ui.tab.page.TabPage

class TwentySecondTabPage : TabPage(18, "", R.string.tab_more)
