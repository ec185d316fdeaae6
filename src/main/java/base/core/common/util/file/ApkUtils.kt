package base.core.common.util.file

import android.content.Context
import android.content.pm.ApplicationInfo

/** Reads APK archives that lie in storage. */
object ApkUtils {

    /** The application of the APK archive at [path], with its source set to the archive so that its label and icon load; null when the file is no APK. */
    fun getArchiveInfo(context: Context, path: String): ApplicationInfo? {
        val info = context.packageManager.getPackageArchiveInfo(path, 0)?.applicationInfo ?: return null
        info.sourceDir = path
        info.publicSourceDir = path
        return info
    }
}
