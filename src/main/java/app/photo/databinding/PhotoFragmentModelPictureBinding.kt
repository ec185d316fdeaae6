/*
 * Gives the model picture tab its layout and its grid. inflate goes through DataBindingUtil with
 * the tab's layout, and the constructor looks the grid up once from the root.
 */
package app.photo.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticLayoutBinding
import app.photo.R

/** Binding of layout photo_fragment_model_picture (the gallery's model tab): the grid of the model pictures. */
class PhotoFragmentModelPictureBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    /**
     * The type is non-null, so construction fails if the root has no recycler_view.
     */
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): PhotoFragmentModelPictureBinding =
            DataBindingUtil.inflate(inflater, R.layout.photo_fragment_model_picture, container, attachToParent)
    }
}
