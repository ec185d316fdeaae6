/*
 * Launches a LoadImageCoroutine in CoroutineUtils' default scope for each new string value,
 * passing this observer and the value.
 */
package app.background.edit.capture

import app.background.edit.BackgroundEditActivity
import app.feed.request.CoroutineUtils
import androidx.lifecycle.Observer as oo00oo00

class ImageLoadObserver<T>(val host: BackgroundEditActivity):oo00oo00<String?>{

    override fun onChanged(t: String?) {
        // A null value is passed on unchanged.
        CoroutineUtils.launch(CoroutineUtils.defaultScope(), body =LoadImageCoroutine(this,t, null))    }

}
