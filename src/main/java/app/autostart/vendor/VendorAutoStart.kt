/*
 * Opens vendor-specific settings screens by launching explicit activity intents, falling back to
 * the parent launcher's behaviour when a launch fails. Each override logs its entry through
 * Preconditions, then builds an Intent whose package and class names come from decryptString, and
 * calls startActivity. A call that returns without throwing yields true. Any exception is printed,
 * and then either a second component is tried or the matching AndroidSettingsLauncher method runs.
 * sdkVersion picks between two components in openGallery.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.settings.launcher.AndroidSettingsLauncher
import app.log.Logger
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import runtime.checks.guard.Preconditions
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class VendorAutoStart : AndroidSettingsLauncher() {

    override fun openGallery(context: Context): Boolean {
        Preconditions.logEntry(context, StringDecoder.decryptString(byteArrayOf(), 62))
        return try {
            // The component depends on the reported SDK level. For example, 29 or higher uses
            // SINGLE_TOP plus NEW_DOCUMENT, while 28 takes the else branch with NEW_TASK.
            if (sdkVersion() >= 29) {
                val baseIntent = Intent()
                baseIntent.component = ComponentName(StringCipher.decryptString(byteArrayOf(), 195), StringDecoder.decryptString(byteArrayOf(), 162))
                baseIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                baseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                // This branch sets no NEW_TASK flag. If startActivity throws here, the catch below
                // hands over to super.openGallery.
                context.startActivity(baseIntent)
            } else {
                val baseIntent = Intent()
                baseIntent.component = ComponentName(StringCipher.decryptString(byteArrayOf(), 245), StringDecoder.decryptString(byteArrayOf(), 227))
                baseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(baseIntent)
            }
            // True only means startActivity returned normally. It says nothing about whether the
            // screen actually shows the intended settings.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Whatever the parent implementation returns becomes this method's result.
            super.openGallery(context)
        }
    }

    /**
     * Uses a single component with NEW_TASK, so it can be started from a non-Activity context, and
     * falls back to the parent on failure.
     */
    override fun openNotificationSettings(context: Context): Boolean {
        Preconditions.logEntry(context, StringDecoder.decryptString(byteArrayOf(), 5))
        return try {
            val baseIntent = Intent()
            baseIntent.component = ComponentName(StringDecoder.decryptString(byteArrayOf(), 99), StringDecoder.decryptString(byteArrayOf(), 193))
            baseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(baseIntent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openNotificationSettings(context)
        }
    }

    override fun openBatterySettings(context: Context): Boolean {
        Preconditions.logEntry(context, StringDecoder.decryptString(byteArrayOf(), 91))
        return try {
            val baseIntent = Intent()
            baseIntent.component = ComponentName(StringDecoder.decryptString(byteArrayOf(), 31), StringCipher.decryptString(byteArrayOf(), 117))
            baseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(baseIntent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            super.openBatterySettings(context)
        }
    }

    /**
     * Tries two components in order before falling back. The second attempt adds no flags.
     */
    override fun openSystemSettings(context: Context): Boolean {
        Preconditions.logEntry(context, StringDecoder.decryptString(byteArrayOf(), 58))
        return try {
            val baseIntent = Intent()
            baseIntent.component = ComponentName(StringCipher.decryptString(byteArrayOf(), 6), StringCipher.decryptString(byteArrayOf(), 219))
            baseIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(baseIntent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            // Runs only after the first startActivity threw. A success here still reports true.
            try {
                val baseIntent = Intent()
                baseIntent.component = ComponentName(StringCipher.decryptString(byteArrayOf(), 14), StringCipher.decryptString(byteArrayOf(), 201))
                context.startActivity(baseIntent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                // The fallback's result is ignored; this path always reports false.
                super.openSystemSettings(context)
                false
            }
        }
    }

    /**
     * Returns true if either of two components starts. Otherwise it returns the parent's result,
     * unlike openSystemSettings, which forces false.
     */
    override fun openComponent(context: Context): Boolean {
        Preconditions.logEntry(context, StringDecoder.decryptString(byteArrayOf(), 156))
        return try {
            val baseIntent = Intent()
            baseIntent.component = ComponentName(StringDecoder.decryptString(byteArrayOf(), 140), StringCipher.decryptString(byteArrayOf(), 110))
            baseIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(baseIntent)
            // The explicit return exits with the same value the try expression would yield.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // A second component with the same SINGLE_TOP flag is attempted before the parent
            // fallback.
            try {
                val baseIntent = Intent()
                baseIntent.component = ComponentName(StringCipher.decryptString(byteArrayOf(), 236), StringCipher.decryptString(byteArrayOf(), 172))
                baseIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(baseIntent)
                true
            } catch (e: Exception) {
                e.printStackTrace()
                super.openComponent(context)
            }
        }
    }

    /**
     * Reads Build.VERSION.SDK_INT, substitutes 0 if a NumberFormatException is raised, and logs
     * the value before returning it. A result of 0 sends openGallery down its else branch.
     */
    fun sdkVersion(): Int {
        val it = try {
            Build.VERSION.SDK_INT
        } catch (e: NumberFormatException) {
            e.printStackTrace()
            0
        }
        // The message is a decoded prefix followed by the number, so SDK 29 logs that prefix plus
        // "29".
        Logger.logDebug(StringDecoder.decryptString(byteArrayOf(), 87), StringDecoder.decryptString(byteArrayOf(), 57) + it.toString())
        return it
    }
}
