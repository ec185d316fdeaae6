/*
 * Declares a host's activity and parent view group, plus view add, remove and close.
 */
package app.ui.host

import android.app.Activity
import android.view.ViewGroup

/**
 * Activity 宿主协议。
 */
interface ActivityHost {
    val activity: Activity
    val parent: ViewGroup
    fun attachView(view: Any)
    fun removeView(view: Any): Boolean
    fun close()
}
