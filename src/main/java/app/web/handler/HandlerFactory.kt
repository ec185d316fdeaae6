package app.web.handler

import app.ads.config.FeedConfig
import app.ads.config.ParsedKey
import app.anim.fragment.SheetFactory
import app.route.handler.BlockingInterceptor
import app.route.nav.PostcardNavigator
import java.io.Serializable

/**
 * Makes the handler of a request: a registry of handler makers by section name; a section that
 * no maker is registered for gets a [BlockingInterceptor], which refuses it.
 */
object HandlerFactory {

    /** The section name of a page delivered through a Postcard navigation ([PostcardNavigator]). */
    const val ROUTE = "route"

    /**
     * The section name of the animation page ([SheetFactory]); no file gives the app's own name
     * for it, so this one is the replacement's.
     */
    const val ANIMATION = "animation"

    private val makers = LinkedHashMap<String, (Endpoint) -> RequestHandler>()

    init {
        register(ROUTE) { PostcardNavigator(it) }
        register(ANIMATION) { SheetFactory(it) }
    }

    @Synchronized
    fun register(name: String, maker: (Endpoint) -> RequestHandler) {
        makers[name] = maker
    }

    @JvmStatic
    @Synchronized
    fun createHandler(endpoint: Endpoint): RequestHandler {
        val maker = makers[endpoint.section.name().orEmpty()]
        return maker?.invoke(endpoint) ?: BlockingInterceptor(endpoint)
    }

    /**
     * One request: the config [section], the [type] of the content source that asks, the charge
     * state it was asked in and whether the page shows its close label.
     */
    class Endpoint(
        val section: FeedConfig.Section,
        val type: String,
        val chargeStatus: String = "",
        val isCloseLabel: Boolean = false,
    ) {
        val request: Request = Request(isCloseLabel)

        /** The page's host: the type of the content source that asks. */
        val path: String get() = type

        /** [path] under the name the scene popup's handler reads it by. */
        val host: String get() = type

        /** Whether the page shows its close label (it is handed to the page as its animated flag). */
        val secure: Boolean get() = isCloseLabel

        /** [secure] under the name the scene popup's handler reads it by. */
        val animated: Boolean get() = isCloseLabel

        /**
         * The request's key: the section's name and value as owner and second id, its keys and the source type (the
         * red-pack handler reads its cache key).
         */
        fun createFragment(): ParsedKey =
            ParsedKey(section.name().orEmpty(), section.value().orEmpty(), section.keys().orEmpty(), type)

        /** The request's values, as they are handed to the page and to the events. */
        fun build(): Params = Params(type, section.name(), section.value(), section.detail(), chargeStatus, section.keys().orEmpty())
    }

    /** How the page is placed: [below] tells whether it shows its close label. */
    class Request(private val closeLabel: Boolean) {
        fun below(): Boolean = closeLabel
    }

    class Params(
        val type: String,
        val name: String?,
        val value: String?,
        val detail: String?,
        val chargeStatus: String,
        val keys: List<String> = emptyList(),
    ) : Serializable {

        /** The request's name as it is logged: the source type and the section name. */
        var label: String = ""
            private set

        init {
            refresh()
        }

        /** Brings [label] up to date with the type and name. */
        fun refresh(): Params {
            label = if (name.isNullOrEmpty()) type else "$type/$name"
            return this
        }

        /** The section's key at [index], counted from 1 as [app.ads.config.ParsedKey.getKeyAt] counts; empty past the end. */
        fun getKeyAt(index: Int): String = keys.getOrNull(index - 1).orEmpty()

        /** [getKeyAt] under the name the scene popup's handler calls. */
        fun valueAt(index: Int): String = getKeyAt(index)

        /** The source type that owns the request. */
        val ownerId: String get() = type

        /** [ownerId] under the name the scene popup's handler reads it by. */
        val note: String get() = type

        /** [label] as it is shown on the page. */
        val displayValue: String get() = label

        /** [label] under the name the scene popup's handler reads it by. */
        val summary: String get() = label

        /** [refresh] under the name the animation page's handler calls. */
        fun parse(): Params = refresh()

        /** [refresh] under the name the scene popup's handler calls. */
        fun prepare(): Params = refresh()

        /** [toMap] under the name the scene popup's handler calls. */
        fun extras(): Map<String, String> = toMap()

        /** The values as event parameters; those that are not set are left out. */
        fun toMap(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            map["type"] = type
            name?.let { map["name"] = it }
            value?.let { map["value"] = it }
            detail?.let { map["detail"] = it }
            if (chargeStatus.isNotEmpty()) map["charge"] = chargeStatus
            return map
        }
    }
}
