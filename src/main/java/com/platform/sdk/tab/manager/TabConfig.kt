package com.platform.sdk.tab.manager

import org.json.JSONObject

/** The main screen's tab config: the tabs in order, and the type of the tab selected first. */
class TabConfig(private val json: JSONObject) {

    fun defaultIndex(): Int = json.optInt("defaultIndex", -1)

    /** The first tab's type in restricted mode. */
    fun restrictedDefaultIndex(): Int = json.optInt("restrictedDefaultIndex", -1)

    fun tabEntries(): List<TabEntry> {
        val tabs = json.optJSONArray("tabs") ?: return emptyList()
        return (0 until tabs.length()).map { TabEntry(tabs.getJSONObject(it)) }
    }

    class TabEntry(private val json: JSONObject) {
        val type: Int = json.optInt("type")

        fun title(): String? = json.optString("title").ifEmpty { null }

        /** 1: the tab is left out in restricted mode. */
        fun restrictFlag(): Int = json.optInt("restrict")
    }
}
