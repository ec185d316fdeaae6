package app.wallpaper.viewmodel

import app.feed.request.CoroutineUtils
import app.net.model.WallpaperListResponse
import app.net.repository.ImageNetDataRepository
import app.ui.base.BaseViewModel
import androidx.lifecycle.MutableLiveData as oOOOO00
import kotlinx.coroutines.Dispatchers as o0OO0O00

class WallpaperViewModel : BaseViewModel() {
    private val wallpapers: kotlin.Lazy<ImageNetDataRepository> = CoroutineUtils.lazy {
        ImageNetDataRepository()
    }
    val selectedWallpaper: oOOOO00<WallpaperListResponse> = oOOOO00()
    val previewWallpaper: oOOOO00<WallpaperListResponse> = oOOOO00()
    val tags: oOOOO00<List<String>> = oOOOO00()

    init {
        // Fetch the wallpaper data once and publish it to both holders
        launch(o0OO0O00.IO) {
            val wallpaper: WallpaperListResponse? = this@WallpaperViewModel.wallpapers.value.getWallpaperDataFromNet()
            selectedWallpaper.postValue(wallpaper)
            previewWallpaper.postValue(wallpaper)
        }
    }

    /** The fetched wallpaper data, as the wallpaper page observes it. */
    val wallpaperData: oOOOO00<WallpaperListResponse>
        get() = selectedWallpaper

    /** The wallpaper types, as the wallpaper page's tabs observe them. */
    val tabs: oOOOO00<List<String>>
        get() = tags

    /** Fetches the wallpaper data again, as the retry button asks. */
    fun onClick() {
        launch(o0OO0O00.IO) {
            val wallpaper: WallpaperListResponse? = this@WallpaperViewModel.wallpapers.value.getWallpaperDataFromNet()
            selectedWallpaper.postValue(wallpaper)
            previewWallpaper.postValue(wallpaper)
        }
    }
}
