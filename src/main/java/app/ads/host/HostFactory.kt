package app.ads.host

import android.view.ViewGroup

object HostFactory {
    @JvmStatic
    fun create(container: ViewGroup): ViewGroupHost = ViewGroupHost(container)
}
