package app.ads.config

/** The feed part of the app config ([app.console.config.AppConfig.configB]). */
class FeedConfig {
    var shareTitle: String? = null

    /** The sections of the local content source. */
    var localSections: List<Section>? = null

    /** The sections of the cached content source. */
    var moreList: List<Section>? = null

    /** The sections of the remote content source (the timed ones). */
    var timeCallable: List<Section>? = null

    /** The close-label style of the cached source's pages. */
    var closeLabel: String? = null

    /** The close-label style of the local source's pages. */
    var styleCtr: String? = null

    /** The animation page's config: its Lottie address, its link and its open delay. */
    var launchConfig: LaunchConfig? = null

    /** [launchConfig] under the name the animation page's handler reads it by. */
    fun animationConfig(): LaunchConfig? = launchConfig

    /** [Section] under the name the route handlers read it by. */
    typealias Item = Section

    /** A section of the feed config as the console's labels write it: its name, value, detail, keys and paths. */
    class Section(
        private val sectionName: String? = null,
        private val sectionValue: String? = null,
        private val sectionDetail: String? = null,
        private val sectionKeys: List<String>? = null,
        private val sectionPaths: List<String>? = null,
        private val sectionClosed: Boolean = false,
    ) {
        /** Whether the section's page is shown closed (the animation page's handler hands it on). */
        val isClosed: Boolean get() = sectionClosed

        /** [name] under the name the scene handlers read it by. */
        fun rawName(): String? = sectionName

        /** [name] under the name the scene popup's handler reads a route's key by. */
        fun key(): String? = sectionName

        /** [isClosed] under the name the scene popup's handler reads it by. */
        fun isModal(): Boolean = sectionClosed

        fun name(): String? = sectionName

        /** [name] under the name the console's label formatters read it by. */
        fun getName(): String? = sectionName

        fun value(): String? = sectionValue

        fun detail(): String? = sectionDetail

        fun keys(): List<String>? = sectionKeys

        fun getPaths(): List<String>? = sectionPaths
    }
}
