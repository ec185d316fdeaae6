/*
 * Looks up the item card's views once, when the holder is created, so that binding can set them
 * without searching the layout again. imageView returns the same view as image.
 */
package app.wallpaper.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.detail.R

class ImageItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cardView: CardView = view.findViewById(R.id.item_card_view)
    val image: ImageView = view.findViewById(R.id.item_image)
    val imageView: ImageView get() = image
    private val modelView: ImageView = view.findViewById(R.id.item_model)
    val titleText: TextView = view.findViewById(R.id.item_tv_image_text)
    val userCountText: TextView = view.findViewById(R.id.item_tv_user_count)
    val likeText: TextView = view.findViewById(R.id.item_tv_zan)
    val loadingText: TextView = view.findViewById(R.id.item_tv_loading)
}
