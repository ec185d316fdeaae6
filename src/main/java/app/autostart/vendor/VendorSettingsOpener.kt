/*
 * Launches vendor screens by explicit component: each override builds an Intent whose package and
 * class names come from decoder calls on byte arrays, then starts it from the given context. Four
 * overrides try a primary component, then a second one if the first throws, then call the matching
 * AndroidSettingsLauncher method; openSettingsHome and openNotificationSettings make one attempt
 * before delegating. TextDecoder and StringDecoder are aliases of the same imported class. A true
 * result means startActivity returned without throwing. The overrides share no state, so they can
 * be called in any order.
 */
package app.autostart.vendor

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.settings.launcher.AndroidSettingsLauncher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import runtime.checks.guard.Preconditions

/**
 * Opens vendor-specific screens, trying up to two components before falling back to the generic launcher.
 */
class VendorSettingsOpener : AndroidSettingsLauncher() {
    /**
     * Returns true as soon as either component starts. If both attempts throw, the result is
     * whatever the base openComponent returns.
     */
    override fun openComponent(context: Context): Boolean {

        // The check runs before any Intent is built. Each override repeats it with its own byte
        // array and number.
        Preconditions.check(context, TextDecoder.decode(byteArrayOf(), 22))
        try {
            val intent = Intent()
            // ComponentName takes the package name first and the class name second, so the two
            // decode calls must stay in this order.
            intent.component = ComponentName(
                TextDecoder.decode(
                    byteArrayOf(),
                    142,
                ),
                TextDecoder.decode(
                    byteArrayOf(),
                    220,
                ),
            )
            // With single-top, an instance of the target that is already on top of the stack is
            // reused instead of being stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // startActivity throws ActivityNotFoundException when nothing matches the component
            // and SecurityException when the caller may not start it. Both are Exceptions, so the
            // catch below handles them.
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            // The trace is printed and the second component is tried. If that one fails too, its
            // trace is printed and control falls through to the base call.
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    TextDecoder.decode(
                        byteArrayOf(),
                        9,
                    ),
                    TextDecoder.decode(
                        byteArrayOf(),
                        236,
                    ),
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                return true
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        return super.openComponent(context)
    }

    /**
     * A true result can only come from one of the two explicit components. Even a working base
     * fallback leads to false.
     */
    override fun openSystemSettings(context: Context): Boolean {
        Preconditions.check(context, TextDecoder.decode(byteArrayOf(), 183))
        try {
            val intent = Intent()
            intent.component = ComponentName(
                TextDecoder.decode(
                    byteArrayOf(),
                    2,
                ),
                TextDecoder.decode(
                    byteArrayOf(),
                    94,
                ),
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    TextDecoder.decode(
                        byteArrayOf(),
                        158,
                    ),
                    StringDecoder.decryptString(
                        byteArrayOf(),
                        251,
                    ),
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                context.startActivity(intent)
                return true
            } catch (e2: Exception) {
                e2.printStackTrace()
                // The fallback is still launched, but its result is not reported.
                super.openSystemSettings(context)
            }
        }

        // This line is reached only after the first attempt threw, whether or not the second one
        // did.
        return false
    }

    /**
     * This override makes a single explicit attempt. Any exception goes to the base
     * openSettingsHome, whose result is returned.
     */
    override fun openSettingsHome(context: Context): Boolean {
        Preconditions.check(context, TextDecoder.decode(byteArrayOf(), 93))
        try {
            val intent = Intent()
            // Both names come from decryptString, with 81 and 103. The same 103 is also passed for
            // the class name in openSecuritySettings.
            intent.component = ComponentName(
                StringDecoder.decryptString(
                    byteArrayOf(),
                    81,
                ),
                StringDecoder.decryptString(
                    byteArrayOf(),
                    103,
                ),
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.openSettingsHome(context)
    }

    /**
     * This follows the same two-step pattern as openComponent but sets FLAG_ACTIVITY_NEW_TASK
     * instead of single-top.
     */
    override fun openSecuritySettings(context: Context): Boolean {
        Preconditions.check(
            context,
            StringDecoder.decryptString(byteArrayOf(), 105),
        )
        try {
            val intent = Intent()
            intent.component = ComponentName(
                TextDecoder.decode(
                    byteArrayOf(),
                    29,
                ),
                StringDecoder.decryptString(
                    byteArrayOf(),
                    103,
                ),
            )
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context is not an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (cursedQuest: Exception) {
            cursedQuest.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    StringDecoder.decryptString(
                        byteArrayOf(),
                        94,
                    ),
                    TextDecoder.decode(
                        byteArrayOf(),
                        197,
                    ),
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return true
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
        // Reached only when both explicit components threw.
        return super.openSecuritySettings(context)
    }

    /**
     * This override makes one explicit attempt. The base call sits inside the catch, so a
     * successful launch returns true and never reaches it.
     */
    override fun openNotificationSettings(context: Context): Boolean {
        Preconditions.check(context, StringDecoder.decryptString(byteArrayOf(), 249))
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decryptString(
                    byteArrayOf(),
                    51,
                ),
                TextDecoder.decode(
                    byteArrayOf(),
                    82,
                ),
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure, the result of the base openNotificationSettings is returned as is.
            return super.openNotificationSettings(context)
        }
    }

    /**
     * Same two-step pattern as openComponent, with an extra flag added to both intents.
     */
    override fun openGallery(context: Context): Boolean {
        Preconditions.check(context, TextDecoder.decode(byteArrayOf(), 34))
        try {
            val intent = Intent()
            intent.component = ComponentName(
                StringDecoder.decryptString(
                    byteArrayOf(),
                    78,
                ),
                TextDecoder.decode(
                    byteArrayOf(),
                    169,
                ),
            )

            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // This flag marks the started activity as a point in the task that is cleared when the
            // task is reset.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
            context.startActivity(intent)
            return true
        } catch (cursedQuest: Exception) {
            cursedQuest.printStackTrace()
            try {
                val intent = Intent()
                intent.component = ComponentName(
                    StringDecoder.decryptString(
                        byteArrayOf(),
                        56,
                    ),
                    StringDecoder.decryptString(
                        byteArrayOf(),
                        3,
                    ),
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                context.startActivity(intent)
                return true
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }

        // Reached only when both gallery components threw.
        return super.openGallery(context)
    }
}
