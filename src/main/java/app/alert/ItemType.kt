package app.alert

/** The kind of camera effect a photo is taken for; the first four are the magic effects, in their tracking order. */
enum class ItemType {
    FIRST, SECOND, THIRD, FOURTH, CHANGE_BG, DEFAULT;

    /** The key the type is stored and logged under. */
    val key: String get() = name.lowercase()

    /** The code the scan page hands the loading dialog for the type. */
    val code: String get() = key

    /** The title of the result page of the type. */
    val label: String get() = key

    /** [label] under the name the magic result page shows it by. */
    val title: String get() = label

    companion object {
        /** [DEFAULT], the type of a photo taken for no effect, under the name the magic result page gives it. */
        val NONE: ItemType get() = DEFAULT
    }
}
