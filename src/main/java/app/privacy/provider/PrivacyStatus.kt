/*
 * Contract for setting a tracking opt-out and checking whether tracking is allowed.
 */
package app.privacy.provider

import android.content.Context

interface PrivacyStatus {
    //设置是否退出追踪
    fun setOptOut(context: Context, optOut: Boolean): Boolean

    //判断是否允许追踪
    fun isTrackingAllowed(context: Context): Boolean
}
