/*
 * Gathers environment problems on Dispatchers.IO as a list of Label messages. A label is added
 * when PermissionChecker reports unavailable, and another when the decoded runtime permission is
 * not granted to the app context. An empty list means both checks passed, and the two labels keep
 * that order.
 */
package app.scene.data.impl

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.loader.ActivityNavigator
import app.message.Label
import app.scenes.data.api.WifiDataSource
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ToolImpl : WifiDataSource {
    override suspend fun checkEnvironment(): List<Label> {
        return withContext(Dispatchers.IO) {
            val errors = mutableListOf<Label>()
            // This check runs first, so its label, when present, is always at index 0.
            if (!ActivityNavigator.PermissionChecker.isAvailable()) {
                errors.add(Label(TextDecoder.decode(byteArrayOf(), 165)))
            }
            val manager = ContextCompat.checkSelfPermission(
                AppComponentHolder.baseAppComponent.context(),
                StringDecoder.decryptString(byteArrayOf(), 170)
            )
            // Any result other than PERMISSION_GRANTED, i.e. PERMISSION_DENIED, adds the second
            // label.
            if (manager != PackageManager.PERMISSION_GRANTED) {
                errors.add(Label(TextDecoder.decode(byteArrayOf(), 188)))
            }
            errors
        }
    }
}
