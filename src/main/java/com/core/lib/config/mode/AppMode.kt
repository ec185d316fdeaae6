package com.core.lib.config.mode

import com.client.data.prefs.AppPrefs

/** Restricted mode leaves out the tabs that the tab config marks. */
object AppMode {
    const val RESTRICTED_KEY = "app_mode_restricted"

    fun isRestricted(): Boolean = AppPrefs.getLong(RESTRICTED_KEY, 0L) == 1L
}
