package com.client.ui.tabs

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.platform.sdk.tab.manager.TabConfigManager

/** Follows the main screen: its tab pages are dropped when it is destroyed. */
class TabsLifecycleObserver : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        TabConfigManager.instance.tabPages().values.forEach { it.host = null }
    }

    companion object {
        val instance by lazy { TabsLifecycleObserver() }
    }
}
