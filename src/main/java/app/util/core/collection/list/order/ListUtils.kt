package app.util.core.collection.list.order

object ListUtils {
    @JvmStatic
    fun <T> shuffle(list: List<T>): List<T> = list.shuffled()
}
