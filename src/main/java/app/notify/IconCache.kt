package app.notify

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import app.core.di.AppComponentHolder

/** The launcher icons of the apps whose notifications the cleaner lists, loaded once per package. */
object IconCache {

    val icons = Icons()

    class Icons {
        private val loaded = HashMap<String, Drawable?>()

        operator fun get(packageName: String): Drawable? = loaded.getOrPut(packageName) {
            try {
                AppComponentHolder.baseAppComponent.context().packageManager.getApplicationIcon(packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        }
    }
}
