/*
 * Item binder that places named content inside each row. Each row is an empty full-size
 * FrameLayout. On bind, that layout, the current name and the lifecycle owner are handed to
 * DialogLauncher.displayIn.
 */
package app.wallpaper.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.drakeet.multitype.ItemViewBinder
import app.ui.ad.AdStyleViewHolder
import app.dialog.launcher.DialogLauncher
import androidx.lifecycle.LifecycleOwner as o0OOoo0o_2

class ErrorThrower(val host: o0OOoo0o_2, var name: String) : ItemViewBinder<PixelSize, EmptyViewHolder>() {
    override fun onBindViewHolder(holder: EmptyViewHolder, item: PixelSize) {
        // The name is read at bind time, so changing it affects only rows bound after the change.
        val name = this.name
        val container: ViewGroup = holder.itemView as ViewGroup
        DialogLauncher.displayIn(name, container, this.host, AdStyleViewHolder(), ImageItemFactory)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): EmptyViewHolder {
        val layout: FrameLayout = FrameLayout(parent.getContext())
        // -1 is MATCH_PARENT, so the row fills its parent in both directions.
        val layoutParams: ViewGroup.LayoutParams = ViewGroup.LayoutParams(-1, -1)
        layout.setLayoutParams(layoutParams)
        // Each container gets a freshly generated id, so rows never share one.
        layout.setId(View.generateViewId())
        // The framework does not save or restore this container's own state.
        layout.setSaveEnabled(false)
        return EmptyViewHolder(layout)
    }
}
