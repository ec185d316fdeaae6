package app.console.module.bootstrap.props.item

/**
 * A row of the console's lists: its position [index], [name] and [title]; its row binding builds
 * [description] from the index and name the first time it shows the row, and keeps it.
 */
class ConsoleItemModel(
    @JvmField val index: Int,
    @JvmField val name: CharSequence?,
    @JvmField var title: CharSequence?,
) {
    @JvmField
    var description: String? = null
}
