/*
 * Opens routes for a RouteRequest: both entry points first store the request in the shared
 * EventRouter under a decoded key, then build a route to a decoded path. navigate starts a page,
 * and resolveService returns the navigation result as a Toaster. RouteRequest is a mutable holder
 * whose five fields all take part in equality, hashing and its text form.
 */
package app.router2

import android.content.Context
import app.common.base.lib.router.event.EventRouter
import app.common.base.lib.router.ui.Toaster
import app.common.base.lib.router.ui.context.RouteContext
import app.navigation.lib.core.launcher.Router
import app.util.format.message.MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import com.alibaba.android.arouter.facade.Postcard
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * Route management object
 */
object Navigator {

    init {
        // Decoded when the class loads; the results are not used
        StringDecoder.decode(byteArrayOf(), 215)
        TextDecoder.decode(byteArrayOf(), 88)
    }

    /**
     * Request content
     *
     * @param path Routing path, a required field
     * @param group Routing group
     * @param tag Tag
     * @param title Page title
     * @param greenChannel Green channel flag
     */
    class RouteRequest(
        @JvmField var path: String,
        @JvmField var group: String = "",
        @JvmField var tag: String = "",
        @JvmField var title: String = "",
        @JvmField var greenChannel: Boolean = false) {

        /**
         * Equality needs all five fields to match.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is RouteRequest) return false
            val that = o
            return path == that.path && group == that.group && tag == that.tag &&
                title == that.title && greenChannel == that.greenChannel
        }

        /**
         * Hashes with the usual 31 multiplier and counts greenChannel as 1 or 0. Every field is
         * var, so changing one after the request is stored in a hashed collection changes its
         * hash.
         */
        override fun hashCode(): Int {
            var result = path.hashCode()
            result = 31 * result + group.hashCode()
            result = 31 * result + tag.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (if (greenChannel) 1 else 0)
            return result
        }

        /**
         * Joins decoded labels with each field in declaration order, then passes the builder to
         * the formatter to produce the result.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 176)).append(path)
                .append(StringDecoder.decode(byteArrayOf(), 165)).append(group)
                .append(StringDecoder.decode(byteArrayOf(), 214)).append(tag)
                .append(TextDecoder.decode(byteArrayOf(), 218)).append(title)
                .append(TextDecoder.decode(byteArrayOf(), 119))
                .append(greenChannel)
            return MessageFormatter.appendAndClose(byteArrayOf(16), 57, builder)
        }
    }

    /**
     * Direct jump path
     *
     * @param context Context
     * @param request Request parameters
     */
    @JvmStatic
    fun navigate(context: Context?, request: RouteRequest) {
        // The shared EventRouter is created on first use, so the register call always has an
        // instance.
        if (EventRouter.instance == null) {
            EventRouter.instance = EventRouter(null)
        }
        val eventRouter = EventRouter.instance!!
        // The request is registered before the route is built, so it is already stored when
        // navigation starts.
        eventRouter.register(StringDecoder.decode(byteArrayOf(), 189), request)
        // With a Context, the route goes through the RouteContext's router and starts from its
        // base context. With null, the global Router navigates to a different decoded path without
        // any context.
        if (context != null) {
            val routeContext = RouteContext(context)
            val path = StringDecoder.decode(byteArrayOf(), 68)
            val postcard: Postcard = routeContext.router.build(path)
            postcard.navigation(routeContext.baseContext)
        } else {
            Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 199)).navigation()
        }
    }

    /**
     * Get interception object
     *
     * @param request Request parameters
     */
    @JvmStatic
    fun resolveService(request: RouteRequest): Toaster {
        if (EventRouter.instance == null) {
            EventRouter.instance = EventRouter(null)
        }
        val eventRouter = EventRouter.instance!!
        eventRouter.register(TextDecoder.decode(byteArrayOf(), 104), request)
        // The cast throws if navigation returns null or an object that is not a Toaster.
        return Router.getInstance().build(StringDecoder.decode(byteArrayOf(), 238)).navigation() as Toaster
    }
}
