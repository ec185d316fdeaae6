/*
 * Starts the main activity from a given activity through one shared, lazily made opener.
 */
package com.client.util.opener

import android.app.Activity
import android.content.Intent
import app.main.MainActivity

/** Brings the main screen to the front. */
class PageOpener {
    fun open(activity: Activity) {
        // With REORDER_TO_FRONT, a running main activity is moved to the top instead of being
        // started again.
        activity.startActivity(Intent(activity, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
    }

    companion object {
        val instance by lazy { PageOpener() }
    }
}
