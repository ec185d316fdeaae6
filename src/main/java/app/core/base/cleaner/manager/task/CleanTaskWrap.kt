package app.core.base.cleaner.manager.task

import android.app.Activity
import app.lifecycle3.ActivityTracker

/** The activities that a clear ends: by default every activity of the app still alive. */
class CleanTaskWrap(val activities: List<Activity> = ActivityTracker.activities)
