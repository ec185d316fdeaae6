/*
 * Tab of config type 4 showing the fragment routed at /open/tab/video, titled tab_video.
 */
package com.client.ui.tabs.page.items

import com.android.client.app.R
import com.core.lib.ui.tab.page.TabPage

class FourthTabPage : TabPage(4, "/open/tab/video", R.string.tab_video)
