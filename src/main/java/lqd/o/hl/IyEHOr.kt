package lqd.o.hl

import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import app.common.util.StoragePaths
import java.io.File

/**
 * The live wallpaper: plays the video downloaded to [StoragePaths.videoPath] on the wallpaper's surface, on loop
 * and muted, while the wallpaper is visible. Once it runs as the wallpaper (not as the system's preview), it tells
 * [callback] that the wallpaper is set.
 */
class IyEHOr : WallpaperService() {

    /** Hears that the live wallpaper has been set. */
    interface OnWallpaperSetListener {
        fun onWallpaperSet()
    }

    companion object {
        @JvmStatic
        var callback: OnWallpaperSetListener? = null
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val file = File(StoragePaths.videoPath())
            if (!file.exists()) {
                return
            }
            val newPlayer = MediaPlayer()
            try {
                newPlayer.apply {
                    setSurface(holder.surface)
                    setDataSource(file.absolutePath)
                    isLooping = true
                    setVolume(0f, 0f)
                    prepare()
                    start()
                }
            } catch (e: Exception) {
                newPlayer.release()
                return
            }
            player = newPlayer
            if (!isPreview) {
                callback?.onWallpaperSet()
                callback = null
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            val player = player ?: return
            if (visible) player.start() else player.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            player?.release()
            player = null
        }
    }
}
