package app.binding.web.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder

/** Whether the app may read the phone state (the device ids). */
object AppPermission {
    fun isPermissionGranted(): Boolean = ContextCompat.checkSelfPermission(
        AppComponentHolder.baseAppComponent.context(), Manifest.permission.READ_PHONE_STATE,
    ) == PackageManager.PERMISSION_GRANTED
}
