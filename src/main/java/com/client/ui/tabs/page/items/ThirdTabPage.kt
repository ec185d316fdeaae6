/*
 * Tab of config type 3 showing the fragment routed at /open/tab/news, titled tab_news.
 */
package com.client.ui.tabs.page.items

import com.android.client.app.R
import com.core.lib.ui.tab.page.TabPage

class ThirdTabPage : TabPage(3, "/open/tab/news", R.string.tab_news)
