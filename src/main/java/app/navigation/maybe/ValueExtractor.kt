package app.navigation.maybe

import app.info.page.PageHolder
import io.reactivex.rxjava3.functions.Function

/**
 * Custom function for extracting the page from a [PageHolder]
 */
object ValueExtractor : Function<Any, Any> {
    override fun apply(input: Any): Any =
        (input as PageHolder).getPage()
}
