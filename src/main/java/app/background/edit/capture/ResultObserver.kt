/*
 * Watches Event results and, on success, loads the returned image's path through the activity's
 * view model on Dispatchers.IO. Null and unsuccessful events are ignored.
 */
package app.background.edit.capture

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity
import app.model.parcel.ImageEntry as ImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.common.Event as Resource

class ResultObserver<T>(
    val activity: BackgroundEditActivity
) : Observer<T> {

    override fun onChanged(t: T) {
        val event = t as Resource<*>?

        if (event != null && event.isSuccess()) {
            val result = event.data as ImageInfo?
            val viewModel = activity.viewModel
            val path = if (result != null) {
                result.path
            } else {
                null
            }
            // A successful event must carry an ImageEntry with a path; null data or a null path
            // throws NullPointerException here.
            val imagePath = path!!
            viewModel.launch(Dispatchers.IO) {
                viewModel.loadImage(imagePath)
            }
        }
    }
}
