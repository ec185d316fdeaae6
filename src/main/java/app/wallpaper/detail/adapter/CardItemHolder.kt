/*
 * Holds the views of one image card row, found by id once when the holder is built, so binding
 * code can set the texts and the image without looking them up again.
 */
package app.wallpaper.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.wallpaper.changebg.app.R

class CardItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    val cardView: CardView = view.findViewById(R.id.item_card_view)
    val imageView: ImageView = view.findViewById(R.id.item_image)
    val titleText: TextView = view.findViewById(R.id.item_tv_image_text)
    val userCountText: TextView = view.findViewById(R.id.item_tv_user_count)
    val likeText: TextView = view.findViewById(R.id.item_tv_zan)
    val loadingText: TextView = view.findViewById(R.id.item_tv_loading)
}
