/*
 * Implements SettingsLauncher by building an Intent for each request and starting it from the
 * given Context. Every method except openSystemSettings follows the same pattern. The result
 * starts true. Any Exception while building or starting the intent sets it false, prints the stack
 * trace and shows CleanupFailureDialog. The result is then returned. openSystemSettings starts
 * nothing, shows the dialog and returns false. Actions and component names come from
 * oOooO00O.o0o00o and appTag. The class is open, so a subclass can replace single methods.
 */
package app.settings.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import app.base.codec.appTag
import app.ui.cleanup.dialog2.CleanupFailureDialog
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * Android 平台的页面启动器实现
 */
open class AndroidSettingsLauncher : SettingsLauncher {

    /**
     * 以外部图片内容URI打开页面
     *
     * @param context 上下文，用于启动活动
     * @return 如果成功打开页面返回true；如果出现异常，打印异常栈跟踪、显示失败提示框并返回false
     */
    override fun openGallery(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent(
                oOooO00O.o0o00o(byteArrayOf(), 212),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )

            // Flags are additive, so the intent carries both SINGLE_TOP and NEW_DOCUMENT, but not
            // NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

            // If no activity handles the intent, startActivity throws ActivityNotFoundException,
            // which the catch turns into the failure dialog and a false result.
            context.startActivity(intent)
        } catch (e: Exception) {
            result = false
            e.printStackTrace()
            CleanupFailureDialog.showFailureDialog(context)
        }
        return result
    }

    /**
     * 按系统版本（SDK 28 以上或以下）选择不同的Action打开页面
     *
     * @param context 上下文环境，用于启动活动
     * @return 如果成功打开页面，则返回true；若打开过程中发生异常，则返回false。
     */
    override fun openNotificationSettings(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            // The test is strictly greater than 28, so API 28 itself takes the else branch; API 29
            // and later use the appTag action.
            if (Build.VERSION.SDK_INT > 28) {
                intent.action = appTag(byteArrayOf(), 180);
            } else {
                intent.action = oOooO00O.o0o00o(byteArrayOf(), 75);
            }
            // NEW_TASK allows starting the activity from a Context that is not an Activity, such
            // as the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (e: Exception) {
            result = false;
            e.printStackTrace()
            CleanupFailureDialog.showFailureDialog(context)
        }

        return result;
    }

    /**
     * 以 SINGLE_TOP 方式打开页面。
     * 
     * @param context 上下文对象，用于启动活动。
     * @return 如果成功打开页面，则返回true；若发生异常，则返回false。
     */
    override fun openSettingsHome(context: Context): Boolean {
        var result = true
        try {
            // Unlike openBatterySettings and openSecuritySettings, this intent gets SINGLE_TOP and
            // no NEW_TASK.
            val intent = Intent(appTag(byteArrayOf(), 195))
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent)
        } catch (e: Exception) {
            result = false
            e.printStackTrace()
            CleanupFailureDialog.showFailureDialog(context)
        }
        return result
    }


    /**
     * 在新任务中打开页面
     *
     * @param context 上下文，用于启动活动
     * @return 如果成功打开页面，则返回true；如果出现异常，则返回false
     */
    override fun openBatterySettings(context: Context): Boolean {
        var result = true
        try {
            val intent2 = Intent(appTag(byteArrayOf(), 210))
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent2)
        } catch (e: Exception) {
            result = false
            e.printStackTrace()
            CleanupFailureDialog.showFailureDialog(context)
        }
        return result
    }

    /**
     * 不启动任何页面，直接向用户展示失败提示框。
     * 
     * @param context 用于显示对话框的上下文。
     * @return 始终返回false
     */
    override fun openSystemSettings(context: Context): Boolean {
        // No intent is built here. toggleType111 in SettingsLauncher calls this method, so unless
        // a subclass overrides it, that toggle always ends with the dialog and false.
        CleanupFailureDialog.showFailureDialog(context)
        return false
    }

    /**
     * 按指定组件打开页面
     *
     * @param context 上下文，用于启动活动
     * @return 如果成功打开页面，则返回true；如果出现异常，则返回false
     */
    override fun openComponent(context: Context): Boolean {
        var result = true
        try {
            val intent = Intent()
            // An explicit ComponentName targets one package and class. If that package is missing
            // or the class cannot be started, startActivity throws and the method returns false.
            intent.setComponent(
                ComponentName(
                    oOooO00O.o0o00o(byteArrayOf(), 59),
                    oOooO00O.o0o00o(byteArrayOf(), 143)
                )
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            result = false;
            e.printStackTrace()
            CleanupFailureDialog.showFailureDialog(context)
        }
        return result
    }

    /**
     * 在新任务中按Action打开页面
     *
     * @param context 上下文，用于启动活动
     * @return 布尔值，表示是否成功打开页面
     */
    override fun openSecuritySettings(context: Context): Boolean {
        var result = true
        try {
            // This has the same shape as openBatterySettings and differs only in the action value.
            val intent = Intent(oOooO00O.o0o00o(byteArrayOf(), 99))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            result = false
            e.printStackTrace()
            CleanupFailureDialog.showFailureDialog(context)
        }
        return result
    }
}
