package app.launch.base

import android.content.Context
import androidx.fragment.app.Fragment
import app.ads.config.FeedConfig
import app.content.cache.CachedContentSource
import app.content.loader.RemoteContentSource
import app.content.provider.LocalContentSource
import app.route.context.RouteContext
import app.web.handler.RequestHandler

/**
 * A content source: it lists its config sections ([getItems]), finds the handler of each
 * ([resolveComponent]) and has it make the section's page ([buildConfig]).
 */
abstract class ComponentLauncher {

    abstract fun getType(): String

    abstract fun getItems(): List<FeedConfig.Section>

    abstract fun resolveComponent(section: FeedConfig.Section): RequestHandler

    abstract fun buildConfig(handler: RequestHandler, section: FeedConfig.Section): Fragment

    /**
     * Makes the page of [section] and lets its handler set how a host shows it; the returned
     * context holds the page as its navigator.
     */
    fun launch(context: Context, section: FeedConfig.Section): RouteContext {
        val handler = resolveComponent(section)
        val page = buildConfig(handler, section)
        return RouteContext(context, page).also { handler.handle(it) }
    }

    companion object {
        /** The app's content sources. */
        val sources: List<ComponentLauncher> by lazy {
            listOf(LocalContentSource(), CachedContentSource(), RemoteContentSource())
        }

        /** The source of [type], or null when none has it. */
        @JvmStatic
        fun forType(type: String): ComponentLauncher? = sources.firstOrNull { it.getType() == type }
    }
}
