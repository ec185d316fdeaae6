/*
 * Gives one type page's list view, looked up by id when the binding is built; inflate returns the
 * binding from DataBindingUtil.
 */
package app.wallpaper.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticLayoutBinding
import app.wallpaper.binding.R

/** Binding of layout wallpaper_fragment_tab (one wallpaper type's page): the list of its wallpapers. */
class WallpaperFragmentTabBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): WallpaperFragmentTabBinding =
            DataBindingUtil.inflate(inflater, R.layout.wallpaper_fragment_tab, container, attachToParent)
    }
}
