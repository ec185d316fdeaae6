/*
 * Routes an incoming deep link by reading the path and query from the launching intent's data and
 * sending the user on to another screen. Paths that split into at least three pieces are matched
 * against RouteEntry values and opened through Navigator with string extras. Shorter paths go to
 * ORSAudioAdapter, whose callback supplies a page id that is then opened through RouteNavigator.
 * The activity finishes on every branch except in the adapter branch when the id is empty.
 */
package app.routing

import core.base.common.lib.app.config.Config
import core.base.common.lib.app.ui.BaseBinderMapper
import core.base.common.lib.app.ui.route.RouteNavigator
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import core.module.audio.link.route.ORSAudioAdapter
import core.module.audio.link.route.RouteEntry
import core.nav.launcher.impl.facade.Navigator
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as AdStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class LinkRouterActivity : BaseBinderMapper() {

    companion object {}

    override fun routeIncomingLink() {
        val schemePath = intent.data?.path
        val schemeQuery = intent.data?.query //参数
        // A null or empty path cannot be routed, so a warning is logged and the activity closes.
        if (schemePath.isNullOrEmpty()) {
            LogManager.getLogger(AdStringDecoder.decode(byteArrayOf(), 95))
                .warn(StringDecoder.decode(byteArrayOf(), 176))
            finish()
            return
        }
        LogManager.getLogger(AdStringDecoder.decode(byteArrayOf(), 95))
            .log(AdStringDecoder.decode(byteArrayOf(), 101) + schemePath)
        val pathParameters = schemePath.split(StringDecoder.decode(byteArrayOf(), 196))
        // A size of at least three guarantees that indexes 1 and 2 exist before they are read.
        if (pathParameters.size >= 3) {
            LogManager.getLogger(AdStringDecoder.decode(byteArrayOf(), 95))
                .log(
                    AdStringDecoder.decode(byteArrayOf(), 78) + pathParameters[1] +
                        AdStringDecoder.decode(byteArrayOf(), 168) + pathParameters[2]
                )

            // The first entry whose routePath equals the second piece wins, and the query is
            // forwarded even when it is null.
            for (route in RouteEntry.values()) {
                if (route.routePath == pathParameters[1]) {
                    Navigator.getInstance()
                        .build(AdStringDecoder.decode(byteArrayOf(), 10))
                        .withString(StringDecoder.decode(byteArrayOf(), 31), route.routePath)
                        .withString(AdStringDecoder.decode(byteArrayOf(), 245), pathParameters[2])
                        .withString(StringDecoder.decode(byteArrayOf(), 180), schemeQuery)
                        .navigation()
                    finish()
                    return
                }
            }
            // No entry matched, so the whole path is logged before closing.
            LogManager.getLogger(AdStringDecoder.decode(byteArrayOf(), 95))
                .log(AdStringDecoder.decode(byteArrayOf(), 122) + schemePath)
            finish()
        } else {
            // Shorter paths are resolved by the adapter, which reports the target page id
            ORSAudioAdapter.instance.openRoute(schemePath, schemeQuery) { id ->
                if (id.isNotEmpty()) {
                    // The shared Config is created on demand so the flag below always has an
                    // instance to write to.
                    if (Config.instance == null) {
                        Config.instance = Config()
                    }
                    val config = Config.instance!!
                    config.put(AdStringDecoder.decode(byteArrayOf(), 238), true)
                    val navigator = RouteNavigator(this)
                    val postcard = navigator.router.build(id)
                    // The postcard is built first, and navigation then runs on the navigator's
                    // base context after this activity is finished.
                    finish()
                    postcard.navigation(navigator.baseContext)
                }
            }
        }
    }
}
