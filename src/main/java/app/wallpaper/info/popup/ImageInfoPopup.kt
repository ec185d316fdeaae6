package app.wallpaper.info.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import app.wallpaper.binding.R

/**
 * A custom popup that shows the wallpaper image info layout.
 */
class ImageInfoPopup(val context: Context) : PopupWindow(context) {

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.wallpaper_popup_window_img_info, null)
        contentView.also { view ->
            setContentView(view)
            setBackgroundDrawable(ColorDrawable())
            isOutsideTouchable = true
            isFocusable = true
            // Set a custom touch listener to dismiss the popup when touching outside.
            setTouchInterceptor(OutsideTouchListener(this))
        }
    }
}
