/*
 * Presents a plain ViewGroup as an AdHost with no Activity, remembering one owner that bind
 * overwrites and isBoundTo compares with equals.
 */
package app.ads.host

import android.app.Activity
import android.view.ViewGroup
import app.ads.api.AdHost

class ViewGroupHost(@JvmField val container: ViewGroup) : AdHost {

    @JvmField
    var owner: Any? = null

    override val activity: Activity? get() = null

    override val parent: ViewGroup get() = container

    override fun bind(owner: Any) {
        this.owner = owner
    }

    override fun isBoundTo(owner: Any): Boolean = this.owner == owner

    /**
     * Closing removes every child view from the container.
     */
    override fun close() = container.removeAllViews()

    /** [app.ads.host.HostFactory] under the name the news list's ad rows call it by. */
    companion object HostFactory {
        // The companion shares its name with the top-level factory, so that factory is called by
        // its full package path.
        @JvmStatic
        fun create(container: ViewGroup): ViewGroupHost = app.ads.host.HostFactory.create(container)
    }
}
