package app.content.type

/** The type of the content source of the sections kept in the app's config (its local sections). */
object LocalContentType {
    const val TYPE = "local"

    @JvmStatic
    fun getType(): String = TYPE
}
