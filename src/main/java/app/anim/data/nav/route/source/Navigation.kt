package app.anim.data.nav.route.source

import app.ads.config.FeedConfig

/** The scene routes, as the scene popup's handler names them. */
class Navigation {

    /** A route: the feed config's [FeedConfig.Section] under the name the scene popup's handler takes it by. */
    typealias Route = FeedConfig.Section
}
