/*
 * Tab of config type 1 showing the fragment routed at /v_cl/fragment/home, titled tab_clean.
 */
package com.client.ui.tabs.page.items

import com.android.client.app.R
import com.core.lib.ui.tab.page.TabPage

class FirstTabPage : TabPage(1, "/v_cl/fragment/home", R.string.tab_clean)
