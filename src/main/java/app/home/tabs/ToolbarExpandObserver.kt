/*
 * On each image list response, logs a fixed message and sets the header's AppBarLayout scroll
 * flags. It then hands the response to the main view model's updateTypeNames.
 */
package app.home.tabs

import androidx.lifecycle.Observer
import app.magic.view.databinding.ListHolder
import app.net.model.ImageListResponse
import com.google.android.material.appbar.AppBarLayout
import core.log.Logger
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ToolbarExpandObserver<T> constructor(private val owner: CameraHomeFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any value that is not an ImageListResponse makes this cast throw.
        val response = value as ImageListResponse
        Logger.getInstance().log(StringDecoder.decryptString(byteArrayOf(), 60))
        // Assigning scrollFlags below replaces every flag set earlier rather than adding to them.
        val headerLayout = (owner.binding as ListHolder).headerLayout
        // 1 = AppBarLayout scroll flag "scroll"
        (headerLayout.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 1
        owner.mainViewModel.updateTypeNames(response)
    }
}
