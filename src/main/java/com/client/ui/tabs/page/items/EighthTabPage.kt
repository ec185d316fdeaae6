/*
 * Tab of config type 200 showing the fragment routed at /scratchers/pages/home, titled
 * tab_scratch.
 */
package com.client.ui.tabs.page.items

import com.android.client.app.R
import com.core.lib.ui.tab.page.TabPage

class EighthTabPage : TabPage(200, "/scratchers/pages/home", R.string.tab_scratch)
