/*
 * Presents an Activity as an AdHost, using its content view as parent and remembering one owner
 * that bind overwrites and isBoundTo compares with equals.
 */
package app.ads.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ads.api.AdHost

class ActivityHost(@JvmField val hostActivity: Activity) : AdHost {

    @JvmField
    var owner: Any? = null

    override val activity: Activity get() = hostActivity

    /**
     * Null when the content view is not a ViewGroup.
     */
    override val parent: ViewGroup? get() = hostActivity.findViewById<View>(android.R.id.content) as? ViewGroup

    override fun bind(owner: Any) {
        this.owner = owner
    }

    override fun isBoundTo(owner: Any): Boolean = this.owner == owner

    override fun close() = Unit
}
