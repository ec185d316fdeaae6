package app.ads

/** A page that hosts an ad and can be kept from closing while the user acts on it. */
interface AdHost {
    fun setAllowClose(allow: Boolean)
}
