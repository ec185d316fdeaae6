/*
 * Click handler that finishes the given camera activity, closing that screen.
 */
package app.camera.ui

import android.view.View
import app.camera.activity.CameraActivity

class CloseClickListener(val activity: CameraActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
