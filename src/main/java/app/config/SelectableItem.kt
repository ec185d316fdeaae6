package app.config

/** Represents a selectable file or a category of selectable files. */
data class SelectableItem(
    val name: String,
    var selected: Boolean,
    var callback: () -> Unit
)
