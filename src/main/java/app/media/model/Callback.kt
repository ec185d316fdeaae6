package app.media.model

/** [CleanCache] under the name the useless-APK popup takes its page's result callback by. */
typealias Callback<A, B> = CleanCache<A, B>
