/*
 * Binds a list of folder groups to RecyclerView rows. onCreateViewHolder inflates one layout per
 * row into a ViewHolder that caches its four views, and onBindViewHolder then fills those views
 * from the group at that position. Each row shows a title with its entry count, a path text and a
 * cover image loaded from the group's first entry. selectedPosition decides which single row shows
 * the selection icon, and clicks go to a FolderClickListener built from this adapter, the holder
 * and the group.
 */
package app.folder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.gallery.picker.folder.R
import app.gallery.model.Group2
import app.gallery.model.GalleryItem as Marker
import com.bumptech.glide.Glide as ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy as GuideView
import com.bumptech.glide.request.RequestOptions as ListAdapterBuilder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as ByteStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class FolderAdapter(
    var context: Context,
    var folders: List<Group2>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnFolderSelectListener? = null

    interface OnFolderSelectListener {
        fun onFolderSelected(group: Group2)
    }

    /**
     * Index of the only row whose selection icon is visible; it starts at 0, so the first folder
     * is marked until the value changes.
     */
    var selectedPosition = 0
    var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder always returns this adapter's ViewHolder.
        val folderHolder = (holder as ViewHolder)
        val folder: Group2 = folders[position]
        val images: List<Marker> = folder.entries
        folderHolder.selectIcon.visibility = if (selectedPosition == position) View.VISIBLE else View.GONE
        // Title, path and cover are filled only when the group has entries, because the path and
        // cover come from the first entry.
        if (!images.isEmpty()) {
            // The text is the title, a decoded string, the entry count and a closing parenthesis;
            // for example, a group with 12 entries ends in "12)".
            folderHolder.folderName.text =
                (folder.title.toString() + ByteStringDecoder.decode(byteArrayOf(), 75) + images.size
                        + ")")

            // Otherwise: the part of the first image's path before the folder name, followed by the folder name
            folderHolder.folderPath.text = if (position == 0) StringDecoder.decryptString(byteArrayOf(), 65) else MessageFormatter.concat(
                StringBuilder(),
                images[0].path.split(folder.title)?.get(0) ?: "",
                folder.title
            )

            // DiskCacheStrategy.ALL stores both the fetched cover data and the resized result on
            // disk.
            ImageLoader.with(context).load(images[0].path).apply(
                ListAdapterBuilder().diskCacheStrategy(
                    GuideView.ALL
                )
            ).into(folderHolder.coverImage)
        } else {
            // Clears the cover so that a recycled row does not keep the image of the group it
            // showed before.
            folderHolder.coverImage.setImageBitmap(null)
        }

        // A new listener is attached on each bind, so it always refers to the group now at this
        // row.
        folderHolder.itemView.setOnClickListener(FolderClickListener(this, folderHolder, folder))
    }

    /**
     * The view type argument is ignored because every row uses the same layout; the view is
     * inflated without attaching, since RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.adapter_folder, group, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var coverImage: ImageView = itemView.findViewById(R.id.iv_image)
        var selectIcon: ImageView = itemView.findViewById(R.id.iv_select)
        var folderName: TextView = itemView.findViewById(R.id.tv_folder_name)
        var folderPath: TextView = itemView.findViewById(R.id.tv_folder_path)
    }
}
