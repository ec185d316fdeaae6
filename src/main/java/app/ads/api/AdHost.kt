package app.ads.api

import android.app.Activity
import android.view.ViewGroup

/** Where an ad is laid out: an activity or a view group, bound to the request that owns it. */
interface AdHost {
    val activity: Activity?
    val parent: ViewGroup?
    fun bind(owner: Any)
    fun isBoundTo(owner: Any): Boolean
    fun close()
}
