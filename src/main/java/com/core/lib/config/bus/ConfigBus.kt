package com.core.lib.config.bus

import androidx.lifecycle.MutableLiveData
import com.platform.sdk.tab.manager.TabConfig

/** Hands each fetched tab config to its observers. */
class ConfigBus : MutableLiveData<TabConfig>() {
    companion object {
        val instance by lazy { ConfigBus() }
    }
}
