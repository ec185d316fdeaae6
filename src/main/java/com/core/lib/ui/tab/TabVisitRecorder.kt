package com.core.lib.ui.tab

import android.app.Activity
import com.client.data.prefs.AppPrefs

/** Stores when each tab type was shown; a first showing does not replace an earlier time. */
object TabVisitRecorder {
    fun onTabShown(activity: Activity, type: Int, first: Boolean) {
        val key = "tab_shown_$type"
        if (first && AppPrefs.getLong(key, 0L) > 0L) return
        AppPrefs.putLong(key, System.currentTimeMillis())
    }
}
