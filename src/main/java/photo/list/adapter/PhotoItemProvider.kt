/*
 * Binds each PhotoId to the photo list item layout by having Glide load its url into the image_src
 * view.
 */
package photo.list.adapter

import android.widget.ImageView
import app.camera.R
import app.common.list.base.adapter.ItemListAdapter
import com.bumptech.glide.Glide as ImageLoader
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PhotoItemProvider : ItemListAdapter<PhotoId>(R.layout.photo_list_item_photo) {
    override fun convert(helper: BaseViewHolder, item: PhotoId) {
        with(helper.itemView) {
            // thumbnail(0.33f) asks Glide for a one-third-size preview first, and centerCrop fills
            // the view while keeping the aspect ratio.
            ImageLoader.with(findViewById<ImageView>(R.id.image_src)).load(item.url)
                .thumbnail(0.33f)
                .centerCrop().into(findViewById<ImageView>(R.id.image_src))
        }
    }
}
