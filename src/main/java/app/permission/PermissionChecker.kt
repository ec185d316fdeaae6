package app.permission

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Sends the user to the app's settings page, where its permissions are granted. */
object PermissionChecker {
    fun check(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
