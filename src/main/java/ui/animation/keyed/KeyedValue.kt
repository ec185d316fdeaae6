package ui.animation.keyed

data class KeyedValue<T>(val key: Int, val name: String? = null, val value: T? = null) {
    companion object
}
