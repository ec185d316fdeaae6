package app.clean.jobs

/** The size classes that the WeChat/QQ clean page sorts a scanned group into: under 1000 KB, under 50 MB, and larger. */
object BaseBinderMapper {
    enum class SizeBucket { SMALL, MEDIUM, LARGE }
}
