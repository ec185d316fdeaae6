package app.feed.request

import android.content.pm.ApplicationInfo
import app.core.di.AppComponentHolder
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/** Small Kotlin helpers under the name the app calls them by. */
object CoroutineUtils {
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> lazyInit(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> createLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    fun <T> asIterable(array: Array<out T>): Iterable<T> = array.asIterable()

    fun round(value: Float): Int = value.roundToInt()

    fun roundToInt(value: Float): Int = value.roundToInt()

    /** Whether debug logs of [level] are written: only in a debuggable build. */
    fun isEnabled(level: Int): Boolean = AppComponentHolder.isReady() &&
        (AppComponentHolder.baseAppComponent.context().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    fun isLoggable(level: Int): Boolean = isEnabled(level)

    /** Compares [a] with [b] in their natural order, nulls first (the comparators' `compareLevel`). */
    fun <T : Comparable<*>> compareLevel(a: T?, b: T?): Int = compareValues(a, b)
    fun <T> create(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
    fun <T> lazyValue(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

    /** Runs [block] on [context] and hands back its result (kotlinx `withContext`). */
    suspend fun <T> withContext(context: kotlin.coroutines.CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
    fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)

    fun mainScope(): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.MainScope()

    fun launch(scope: kotlinx.coroutines.CoroutineScope, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) =
        scope.launch(block = block)

    /** A main-thread scope for work that outlives one screen. */
    fun createScope(): kotlinx.coroutines.CoroutineScope =
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main)

    /** Suspends for [timeMillis] (the callers' name for kotlinx `delay`). */
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /** Writes [message] to the Android log under [tag] at debug level (the ad layer's log). */
    @JvmStatic
    fun debug(tag: String, message: String) {
        android.util.Log.d(tag, message)
    }

    /** Writes [message] to the Android log under [tag] at info level. */
    @JvmStatic
    fun info(tag: String, message: String?) {
        android.util.Log.i(tag, message.toString())
    }

    /** Writes [message] to the Android log under [tag] at verbose level. */
    @JvmStatic
    fun trace(tag: String, message: String) {
        android.util.Log.v(tag, message)
    }

    /** Logs the params of an ad open as they stand. */
    @JvmStatic
    fun recordParams(params: Map<String, String>?) {
        android.util.Log.i("ad-params", params.toString())
    }

    /** Takes [view] off its parent, if it has one. */
    @JvmStatic
    fun removeFromParent(view: android.view.View?) {
        (view?.parent as? android.view.ViewGroup)?.removeView(view)
    }

    /** Glide's request manager for [view]'s page, under the name the gallery's rows call. */
    @JvmStatic
    fun requestManager(view: android.view.View): com.bumptech.glide.RequestManager = com.bumptech.glide.Glide.with(view)

    /** The dispatcher for disk and database work. */
    val ioDispatcher: kotlinx.coroutines.CoroutineDispatcher
        get() = kotlinx.coroutines.Dispatchers.IO

    /** The number that [text] holds, or null when it holds none. */
    fun parseFormatString(text: String): Float? = text.trim().toFloatOrNull()
}
