/*
 * Displays a single picture full screen and is reached through the route /photo/picture.
 * setupWindow passes the decor view and two sets of system UI flags to IndirectCall. On API 28 and
 * above it also lets content draw into the display cutout along the short edges. onCreate binds
 * the layout, sets the title from AlertController2.type.label, reads the image path from an intent
 * extra, logs it, and loads it with a cross-fade. onResume logs an error message and shows an
 * alert on every resume.
 */
package app.photo

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import core.base.ui.app.common.activity.BaseActivity
import com.bumptech.glide.RequestManager as ImageManager
import app.bootstrap.EventDispatcher
import com.bumptech.glide.Glide as ImageLoader
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions as DrawableTransitions
import app.alert.AlertController2
import app.camera.image.DownloadConfig
import core.photo.module.main.R
import core.photo.module.main.databinding.PhotoActivityResultPictureBinding
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as IndirectCall
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import androidx.databinding.DataBindingUtil as ItemStyles
import androidx.databinding.ViewDataBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

@Route(path = "/photo/picture")
class PictureActivity: BaseActivity() {
    /**
     * Starts as an empty string and is replaced in onCreate by the intent extra, which is null
     * when that extra is absent.
     */
    var imagePath: String? = ""

    override fun setupWindow() {
        val window = window
        var decorView = IndirectCall.invokeForView(byteArrayOf(), 197, window, 0)
        IndirectCall.invokeWithInt(byteArrayOf(), 29, decorView, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        // layoutInDisplayCutoutMode exists only from API 28, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //设置需要全屏显示时需要绘制进刘海屏区域(支持staturBar/navigationBar同样适用)
            val layoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the modified params back to the window is what makes the new cutout mode
            // take effect.
            window.attributes = layoutParams
        }
        val window1 = this.window
        val decorView1 = window1.decorView
        // This second flag set adds a light status bar and keeps the full-screen layout, but omits
        // LAYOUT_STABLE.
        IndirectCall.invokeWithInt(byteArrayOf(), 77, decorView1, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var pictureBinding = ItemStyles.setContentView<ViewDataBinding>(this, R.layout.photo_activity_result_picture)
        val binding: PhotoActivityResultPictureBinding = pictureBinding as PhotoActivityResultPictureBinding
        // The handler instance is inner, so it holds a reference to this activity for as long as
        // the binding keeps it.
        binding.setHandler(PictureHandler())
        val title = binding.titleView
        title.text = AlertController2.type.label
        val image = binding.photoView

        // Allows the user to zoom out to half of the image's fitted size.
        image.minimumScale = 0.5f
        imagePath = intent.getStringExtra(StringCodec.decode(byteArrayOf(), 107))
        DownloadConfig.create().log(TextDecoder.decode(byteArrayOf(), 184) + imagePath)
        // Starting the request from the view ties the load to that view's lifecycle.
        val imageRequest = ImageLoader.with(image) as ImageManager
        imageRequest.load(imagePath).transition(DrawableTransitions.withCrossFade())
            .into(image)
    }

    override fun onResume() {
        super.onResume()
        EventDispatcher.instance.logError(TextDecoder.decode(byteArrayOf(), 174))
        AlertController2.showAlert(TextDecoder.decode(byteArrayOf(), 248))
    }

    inner class PictureHandler {

    }

    companion object {
        /**
         * JvmField exposes the value to Java as a plain static field rather than through a getter.
         */
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }

}
