package app.base.common.lib.ui.decoration.size

/** The same space for every item of a list. */
class FixedSizeProvider(private val size: Int) {

    fun getSize(position: Int): Int = size
}
