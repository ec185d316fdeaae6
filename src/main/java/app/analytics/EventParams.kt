package app.analytics

/** Builds the parameter map of an analytics event. */
object EventParams {
    fun of(vararg params: Pair<String, String>): Map<String, String> = mapOf(*params)
}
