package app.console.config

/**
 * Config keys that [app.ads.config.AnnotatedFieldNamingStrategy]'s own tables do not hold.
 * Every key the app's config classes use ("a".."d", "n1".."t1") is in those tables, so no key maps here.
 */
object FieldNameMapper {
    fun mapName(key: String): String? = null
}
