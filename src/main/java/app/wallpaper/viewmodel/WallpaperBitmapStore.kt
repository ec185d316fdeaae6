/*
 * Shares one bitmap through MutableLiveData, which holds no value until one is set.
 */
package app.wallpaper.viewmodel

import android.graphics.Bitmap
import app.ui.base.BaseViewModel
import androidx.lifecycle.MutableLiveData as oOOOO00

class WallpaperBitmapStore : BaseViewModel() {
    var bitmap: oOOOO00<Bitmap> = oOOOO00()
}
