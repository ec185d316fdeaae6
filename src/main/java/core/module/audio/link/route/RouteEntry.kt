package core.module.audio.link.route

/** The routes that a link names in its first path segment; the tree holds none of their paths. */
enum class RouteEntry(val routePath: String)
