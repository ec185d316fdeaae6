package app.wallpaper.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestListener
import com.drakeet.multitype.ItemViewDelegate

// Library members under the names the list rows call them by.

/** The rows crop the picture to the cell size they set. */
fun <T> RequestBuilder<T>.oOooOOO0(): RequestBuilder<T> = centerCrop()

fun <T> RequestBuilder<T>.oO0O0O(listener: RequestListener<T>): RequestBuilder<T> = listener(listener)

/** MultiType's row position (its older ItemViewDelegate.getPosition). */
fun ItemViewDelegate<*, *>.getPosition(holder: RecyclerView.ViewHolder): Int = holder.bindingAdapterPosition
