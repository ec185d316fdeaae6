package app.storage.prefs

import app.core.di.AppComponentHolder
import com.bumptech.glide.Glide

/** Frees the pictures held in memory before a list or page with new pictures opens. */
class CacheCleaner {

    fun clearImages() {
        Glide.get(AppComponentHolder.baseAppComponent.context()).clearMemory()
    }

    fun clearCache() = clearImages()

    fun clearLogs() = clearImages()

    fun clearTemp() = clearImages()

    companion object {
        @JvmStatic
        val instance = CacheCleaner()

        /** [clearLogs] of [instance], as the wallpaper dialog calls it. */
        fun clearLogs() = instance.clearLogs()
    }
}
