/*
 * Creates and binds the rows of an image group list. Creation builds an empty full-width frame
 * container for each row. Binding passes that container, the item's pixel size, the wallpaper type
 * and the shared FragmentHost to DialogLauncher.displayIn.
 */
package app.wallpaper.detail.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.detail.ad.ViewSize
import O00000O0.oooOooOO.oOooO00O.oO0O0O
import core.host.FragmentHost
import app.dialog.launcher.DialogLauncher

class ImageGroupAdapter(
    private val cache: FragmentHost,
    private var wallpaperType: String
) : oO0O0O() {

    override fun O00000O0(inflater: android.view.LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return group.let {
            // Empty full-width container; its content is attached when the item is bound
            val FrameLayout = android.widget.FrameLayout(group.context)
            val layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            FrameLayout.layoutParams = layoutParams
            // Each container gets a freshly generated view id, so no two rows share one.
            FrameLayout.id = View.generateViewId()
            // Android will neither save nor restore this container's state, since rows are reused
            // for other items.
            FrameLayout.isSaveEnabled = false
            EmptyViewHolder(FrameLayout)
        }
    }

    override fun o0OoooOo(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as EmptyViewHolder).let {
            // Both casts are unchecked: the holder must come from O00000O0 and the item must be a
            // PixelSize, or a ClassCastException is thrown.
            val image = item as PixelSize
            DialogLauncher.displayIn(wallpaperType, it.itemView as ViewGroup,
                cache = cache,
                size = ViewSize(image.width, image.height),
                callback = {
                })
        }
    }
}
