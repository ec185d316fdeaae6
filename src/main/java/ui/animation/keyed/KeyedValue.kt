package ui.animation.keyed

data class KeyedValue<T>(val key: Int, val name: String? = null, val value: T? = null) {
    /** [key] as a result's status (0 when it went well). */
    val status: Int get() = key

    /** [value] as a result's data. */
    val data: T? get() = value

    companion object
}
