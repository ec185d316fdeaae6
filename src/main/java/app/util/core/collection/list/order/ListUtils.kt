package app.util.core.collection.list.order

object ListUtils {
    @JvmStatic
    fun <T> shuffle(list: List<T>): List<T> = list.shuffled()

    /** [shuffle] under the name the WeChat/QQ clean page picks its recommended tools by. */
    @JvmStatic
    fun <T> asList(list: List<T>): List<T> = shuffle(list)
}
