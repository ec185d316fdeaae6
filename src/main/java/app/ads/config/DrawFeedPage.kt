package app.ads.config

/** One entry of a config [SectionList]. */
class DrawFeedPage
