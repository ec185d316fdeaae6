package app.sdk.core.base

/** Base of the SDK-side loaders that hand their work to a [listener] the app sets. */
open class ImageLoaderBase<T> {
    var listener: T? = null
}
