package app.content.type

/** The type of the content source of the config's timed sections. */
object RemoteContentType {
    const val TYPE = "remote"

    @JvmStatic
    fun getType(): String = TYPE
}
