package app.content.type

/** The type of the content source of the sections of the config's more list. */
object CachedContentType {
    const val TYPE = "cached"

    @JvmStatic
    fun getType(): String = TYPE
}
