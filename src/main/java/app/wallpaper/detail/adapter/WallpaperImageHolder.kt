/*
 * Holds the two image views that BigImageAdapter loads into, each looked up once when the holder
 * is built.
 */
package app.wallpaper.detail.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.studio.wallpaper.detail.R

/**
 * Wallpaper View Holder
 */
class WallpaperImageHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    val modelImage: ImageView = view.findViewById(R.id.item_image_model)
    val bigImage: ImageView = view.findViewById(R.id.item_image_big)

}
