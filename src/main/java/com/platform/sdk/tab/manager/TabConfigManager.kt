package com.platform.sdk.tab.manager

import app.core.di.AppComponentHolder
import com.core.lib.ui.tab.page.TabPage
import org.json.JSONObject

/** The tab pages that the main screen knows, and the tab config: the fetched one, else the shipped one. */
class TabConfigManager {
    private val pages = LinkedHashMap<Int, TabPage>()
    private var fetched: TabConfig? = null

    fun register(page: TabPage) {
        pages[page.type] = page
    }

    fun tabPages(): MutableMap<Int, TabPage> = pages

    fun update(config: TabConfig) {
        fetched = config
    }

    fun currentConfig(): TabConfig? = fetched ?: shipped

    private val shipped: TabConfig? by lazy {
        val assets = AppComponentHolder.baseAppComponent.context().assets
        runCatching { TabConfig(JSONObject(assets.open(DEFAULT_CONFIG).bufferedReader().use { it.readText() })) }.getOrNull()
    }

    companion object {
        const val DEFAULT_CONFIG = "tab_config.json"

        val instance by lazy { TabConfigManager() }
    }
}
