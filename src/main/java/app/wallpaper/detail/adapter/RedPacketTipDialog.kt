/*
 * A RecyclerView holder that keeps a detail row's container layout and its image view, both found
 * by id when the holder is built.
 */
package app.wallpaper.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.wallpaper.changebg.app.R

class RedPacketTipDialog(view: View) : RecyclerView.ViewHolder(view) {
    val container: RelativeLayout = view.findViewById(R.id.rl_container)
    val imageView: ImageView = view.findViewById(R.id.wallpaper_item_detail_img)
}
