package app.cleanup.adapter2

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import android.graphics.Bitmap
import com.drakeet.multitype.MultiTypeAdapter
import ui.binding.BindingAdapter

/** Glide's asBitmap under the name the album tiles call. */
fun RequestManager.o0OoO00O(): RequestBuilder<Bitmap> = asBitmap()

/** Glide's placeholder under the name the album tiles call. */
fun <T> RequestBuilder<T>.oo0ooOoo(resourceId: Int): RequestBuilder<T> = placeholder(resourceId)

/** Glide's error image under the name the album tiles call. */
fun <T> RequestBuilder<T>.o0OoO00O(resourceId: Int): RequestBuilder<T> = error(resourceId)

/** The list adapter that holds a binder's rows, under the name the album tiles read it by. */
fun BindingAdapter<*>.getSource(): MultiTypeAdapter = source

/** Glide's thumbnail by size multiplier under the name the album pictures call. */
fun <T> RequestBuilder<T>.o00O0OOo(sizeMultiplier: Float): RequestBuilder<T> = thumbnail(sizeMultiplier)

/** Glide's centre crop under the name the album pictures call. */
fun <T> RequestBuilder<T>.o0OoooOo(): RequestBuilder<T> = centerCrop()

/** The list adapter that holds a binder's rows, under the name the album previews read it by. */
fun BindingAdapter<*>.getItemSource(): MultiTypeAdapter = source
