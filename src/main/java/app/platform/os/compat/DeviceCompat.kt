package app.platform.os.compat

import android.os.Build

/** Differences between Android versions. */
object DeviceCompat {
    /** True where photos go to the shared Pictures folder through MediaStore (Android 10 and later). */
    fun usesPicturesDirectory(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
