package com.core.lib.ui.tab

import androidx.lifecycle.Observer
import app.tabs.TabBadgeController
import com.platform.sdk.tab.manager.TabConfig
import com.platform.sdk.tab.manager.TabConfigManager

/** Takes a fetched tab config and lays the tabs out again. */
class TabConfigObserver(private val presenter: TabBadgeController) : Observer<TabConfig> {
    override fun onChanged(value: TabConfig) {
        TabConfigManager.instance.update(value)
        presenter.populateTabs()
    }
}
