/*
 * Tab of config type 101 showing the fragment routed at /quavilor/fragment/video, titled
 * tab_videos.
 */
package com.client.ui.tabs.page.items

import com.android.client.app.R
import com.core.lib.ui.tab.page.TabPage

class SeventhTabPage : TabPage(101, "/quavilor/fragment/video", R.string.tab_videos)
