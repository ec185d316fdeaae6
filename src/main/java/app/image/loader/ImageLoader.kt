/*
 * Routes image requests to a pluggable ImageLoadListener kept by ImageLoaderBase. The short entry
 * points fill unset ints with 0 and forward to preload or load, which pass every argument to the
 * listener from getListener. With no listener set, getListener logs through ImageDefaults and both
 * calls return false without loading anything. One lazily built instance is shared under several
 * companion accessors.
 */
package app.image.loader

import android.widget.ImageView
import app.feed.request.CoroutineUtils
import app.sdk.core.base.ImageLoaderBase
import app.media.model.ResultCallback
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class ImageLoader : ImageLoaderBase<ImageLoadListener>(),
    ImageLoadListener {
    fun display(
        view: ImageView,
        value: Any,
        saveInstanceState: Int = 0,
        resId: Int = 0,
        errorResId: Int = 0
    ): Boolean {
        // saveInstanceState fills both the third and fourth slots, so display(v, url) calls
        // preload(v, url, 0, 0, 0, 0).
        return preload(view, value, saveInstanceState, saveInstanceState, resId, errorResId)
    }

    override fun preload(
        view: ImageView,
        value: Any,
        saveInstanceState: Int,
        resId: Int,
        errorResId: Int,
        imageCount: Int
    ): Boolean {
        // A null listener makes the call yield null, which the elvis turns into false; otherwise
        // the listener's answer is returned unchanged.
        return getListener()?.preload(
            view, value, saveInstanceState, resId, errorResId, imageCount
        ) ?: false
    }

    override fun load(
        view: ImageView,
        value: Any,
        saveInstanceState: Int,
        resId: Int,
        targetWidth: Int,
        targetHeight: Int
    ): Boolean {
        return getListener()?.load(
            view, value, saveInstanceState, resId, targetWidth, targetHeight
        ) ?: false
    }

    fun loadImage(
        view: ImageView,
        value: Any,
        saveInstanceState: Int = 0,
        targetWidth: Int = 0,
        targetHeight: Int = 0
    ): Boolean {
        // Follows the same slot pattern as display: loadImage(v, url) becomes load(v, url, 0, 0,
        // 0, 0).
        return load(
            view, value, saveInstanceState, saveInstanceState, targetWidth, targetHeight
        )
    }

    /** [loadImage] at the view's own size, under the names the news rows call it by. */
    fun loadInto(view: ImageView, value: Any): Boolean = loadImage(view, value)

    fun load(view: ImageView, value: Any): Boolean = loadImage(view, value)

    // 未设置监听器时记录日志并返回 null
    fun getListener(
        callback: ResultCallback<*>? = null
    ): ImageLoadListener? {
        var listener = listener
        if (listener == null) {
            // Logged under the ImageDefaults tag on every call that finds no listener.
            ImageDefaults.info(
                oOooO00O.o0o00o(byteArrayOf(), 227),
                oOooO00O.o0o00o(byteArrayOf(), 25)
            )
            listener = null
        }
        return listener
    }

    companion object {
        private val instanceLazy: Lazy<ImageLoader> = CoroutineUtils.createLazy { ImageLoader() }
        /**
         * This getter compiles to getInstance() on the JVM, so the function of that name below
         * needs a different JVM name.
         */
        val instance: ImageLoader
            get() = instanceLazy.value

        /** [instance] under the calls the news rows make: `getInstance()`, `instance()`, `create()` and `factory.create()`. */
        @JvmName("loaderInstance")
        fun getInstance(): ImageLoader = instance

        fun instance(): ImageLoader = instance

        fun create(): ImageLoader = instance

        val factory: Companion
            get() = this

        init {
            // 类加载时解码，结果未使用
            oOooO00O.o0o00o(byteArrayOf(), 56)
        }
    }
}
