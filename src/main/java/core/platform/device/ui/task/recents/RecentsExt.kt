package core.platform.device.ui.task.recents

import android.app.Activity
import app.bootstrap.RecentsController

/** Keeps the activity's task out of the recent-apps list. */
fun hideFromRecents(activity: Activity) {
    RecentsController().updateRecentsVisibility(activity, false)
}
