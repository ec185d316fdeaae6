package app.wallpaper.detail.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * View holder that binds no child views.
 */
class EmptyViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    companion object
}
