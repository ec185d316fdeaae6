/*
 * PrivacyStatus that does nothing: setting an opt-out always reports failure, and tracking is
 * never allowed.
 */
package app.privacy.provider

import android.content.Context

class NoOpPrivacyStatus : PrivacyStatus {

    override fun setOptOut(context: Context, optOut: Boolean): Boolean {
        return false
    }

    override fun isTrackingAllowed(context: Context): Boolean {
        return false
    }
}
