package com.camera.preview.photo.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticLayoutBinding
import com.camera.preview.photo.R

/** Binding of layout photo_fragment_photo (the gallery's photo tab): the grid of the device's photos. */
class PhotoFragmentPhotoBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
}
