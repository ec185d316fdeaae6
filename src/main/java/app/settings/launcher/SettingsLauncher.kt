package app.settings.launcher

import android.content.Context

/**
 * 设置启动器接口
 * 定义启动各类页面的统一方法
 */
interface SettingsLauncher {
    fun openGallery(context: Context): Boolean
    /**
     * 按系统版本选择Action打开页面
     *
     * @param context 上下文环境，用于启动活动
     * @return 返回操作结果，成功打开页面返回true，否则返回false
     */
    fun openNotificationSettings(context: Context): Boolean

    /**
     * @param context 上下文，用于启动活动
     * @return 是否成功打开页面
     */
    fun openSettingsHome(context: Context): Boolean

    /**
     * @param context Android应用上下文，用于启动活动
     * @return 是否成功打开页面
     */
    fun openBatterySettings(context: Context): Boolean

    /**
     * @param context 上下文环境
     * @return 是否成功打开页面
     */
    fun openSystemSettings(context: Context): Boolean

    /**
     * @param context 上下文环境，用于启动activity
     * @return 是否成功打开页面
     */
    fun openSecuritySettings(context: Context): Boolean

    /**
     * @param context 上下文环境，用于启动活动
     * @return 是否成功打开指定组件的页面
     */
    fun openComponent(context: Context): Boolean

    /** The page of each tool type of the tools grid (511, the torch, is not a page). */
    fun toggleType111(context: Context): Boolean = openSystemSettings(context)

    fun toggleType211(context: Context): Boolean = openComponent(context)

    fun toggleType311(context: Context): Boolean = openNotificationSettings(context)

    fun toggleType411(context: Context): Boolean = openBatterySettings(context)

    fun toggleType611(context: Context): Boolean = openSettingsHome(context)

    fun toggleType711(context: Context): Boolean = openSecuritySettings(context)

    fun toggleType811(context: Context): Boolean = openGallery(context)
}
