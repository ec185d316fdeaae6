package app.ads.host

import android.view.ViewGroup

object HostFactory {
    @JvmStatic
    fun create(container: ViewGroup): ViewGroupHost = ViewGroupHost(container)

    /** [create] under the name the news reader calls. */
    @JvmStatic
    fun of(container: ViewGroup): ViewGroupHost = create(container)

    /** [create] under the name the recycle bin's confirm dialog calls. */
    @JvmStatic
    fun from(container: ViewGroup): ViewGroupHost = create(container)
}
