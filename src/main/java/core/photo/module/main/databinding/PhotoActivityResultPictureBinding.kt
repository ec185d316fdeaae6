package core.photo.module.main.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.photo.PictureActivity
import core.photo.module.main.R
import io.getstream.photoview.PhotoView

/** Binding of layout photo_activity_result_picture (the photo viewer): the zoomable photo and its title, with the page's handler. */
class PhotoActivityResultPictureBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val photoView: PhotoView = root.findViewById(R.id.photo_view)
    @JvmField val titleView: TextView = root.findViewById(R.id.title_view)

    private var handler: PictureActivity.PictureHandler? = null

    fun setHandler(handler: PictureActivity.PictureHandler?) {
        this.handler = handler
    }
}
