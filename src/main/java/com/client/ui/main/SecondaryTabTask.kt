package com.client.ui.main

import android.app.Activity
import com.core.lib.ui.tab.TabVisitRecorder

/** Queued when the main screen has its secondary tab: records that tab's first showing. */
class SecondaryTabTask(private val activity: Activity) : Runnable {
    override fun run() {
        TabVisitRecorder.onTabShown(activity, 2, true)
    }
}
