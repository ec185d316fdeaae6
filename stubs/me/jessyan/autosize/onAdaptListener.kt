// Stand-in for AndroidAutoSize's adapt listener.
package me.jessyan.autosize

import android.app.Activity

/** Told before and after an activity's density is adapted. */
interface onAdaptListener {
    fun onAdaptBefore(target: Any?, activity: Activity)

    fun onAdaptAfter(target: Any?, activity: Activity)
}
