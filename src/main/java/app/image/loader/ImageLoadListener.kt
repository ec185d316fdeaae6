package app.image.loader

import android.widget.ImageView

/**
 * 图片加载监听器接口
 */
interface ImageLoadListener {

    /**
     * 预加载图片
     *
     * @param view 图片视图
     * @param value 图片资源
     */
    fun preload(
        view: ImageView,
        value: Any,
        saveInstanceState: Int,
        resId: Int,
        errorResId: Int,
        imageCount: Int
    ): Boolean

    /**
     * 加载图片到指定的 ImageView
     *
     * @param view 图片视图
     * @param value 图片资源
     */
    fun load(
        view: ImageView,
        value: Any,
        saveInstanceState: Int,
        resId: Int,
        errorResId: Int,
        imageCount: Int
    ): Boolean
}
