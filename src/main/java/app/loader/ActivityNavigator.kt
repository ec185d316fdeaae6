package app.loader

import com.tencent.mmkv.MMKV

/** Navigation helpers of the start flow; [PermissionChecker] keeps whether the user confirmed the welcome (privacy) dialog. */
object ActivityNavigator {
    /** The welcome dialog's confirmation, kept across starts. */
    object PermissionChecker {
        private const val KEY_CONFIRMED = "welcome_permission_confirmed"

        fun onConfirmed() {
            MMKV.defaultMMKV().encode(KEY_CONFIRMED, true)
        }

        fun isAvailable(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_CONFIRMED, false)
    }

    /** The user agreed to the welcome (privacy) dialog. */
    fun onWelcomeConfirmed() = PermissionChecker.onConfirmed()
}
