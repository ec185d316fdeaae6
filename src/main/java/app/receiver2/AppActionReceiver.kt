/*
 * Receives broadcasts whose action strings are derived from this app's package name, and turns
 * each into a process restart, a move of the app's task to the front, or just a report. The
 * companion object builds the action strings once. onReceive matches the action against them and
 * calls restartApp or bringAppToFront. restartApp clears cleaner tasks, kills the process, then
 * reports. bringAppToFront searches running tasks for one owned by this package, and if none is
 * moved it opens a route through ARouter.
 */
package app.receiver2

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import app.core.di.AppComponentHolder.baseAppComponent
import app.core.base.cleaner.manager.CleanerManager
import app.core.base.cleaner.manager.task.CleanTaskWrap
import app.core.base.log.CacheReceiver
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as Logger
import app.core.system.info.AppStatus
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as SystemLog
import app.bootstrap.EventDispatcher as ReportLogger
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringOutline
import com.alibaba.android.arouter.launcher.ARouter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

// 用于接收app的广播，收到广播后重启app或将app带到前台
class AppActionReceiver : BroadcastReceiver() {
    /**
     * Each action string is the package name extended by StringOutline with a suffix chosen by the
     * numeric argument, so the actions differ per installed package. They are built once, on first
     * use of the companion, which needs baseAppComponent to already hold a context.
     */
    companion object {
        val packageName = baseAppComponent.context().packageName
        val launchAction = StringOutline.appendSuffix(byteArrayOf(), 22, StringOutline.newBuilder(packageName))
        val bringToFrontAction = StringOutline.appendEncodedSuffix(byteArrayOf(), 13, StringOutline.newBuilder(packageName))
        val initAction = StringOutline.appendSuffix(byteArrayOf(), 130, StringOutline.newBuilder(packageName))
        val reloadAction = StringOutline.appendEncodedSuffix(byteArrayOf(), 230, StringOutline.newBuilder(packageName))
        val notifyAction = StringOutline.appendEncodedSuffix(byteArrayOf(), 161, StringOutline.newBuilder(packageName))
        val dataAction = StringOutline.appendSuffix(byteArrayOf(), 205, StringOutline.newBuilder(packageName))

        init {
            TextDecoder.decode(byteArrayOf(), 117)
        }
    }

    /**
     * Cleaner tasks are cleared before the process is killed. The report call runs only if
     * killProcess returns.
     */
    fun restartApp() {
        CleanerManager.get().clearTask(CleanTaskWrap())
        CleanerManager.get().killProcess(baseAppComponent.context(), 27)
        ReportLogger.oi(TextDecoder.decode(byteArrayOf(), 207))
    }

    fun bringAppToFront() {
// 判断应用是否在后台
        val appManagerIsBack = AppStatus.isBack()
        Logger.i(StringCipher.decode(byteArrayOf(), 74), TextDecoder.decode(byteArrayOf(), 39) + appManagerIsBack)

        // If the first isBack() check returns true, the method does nothing. Otherwise the status
        // is read again, and only a second false reading starts the task search.
        if (!appManagerIsBack) {
            val appManagerIsBack2 = AppStatus.isBack()
            var find = appManagerIsBack2

            // 判断栈里面是否有activity
            if (!find) {
                val packageName = baseAppComponent.context().packageName
                if (packageName != null) {
                    val activityManager = AppStatus.activityManager()
                    // At most 100 tasks are examined. id stays -1 when none of them matches.
                    val tasks = activityManager.getRunningTasks(100)
                    var id = -1
                    for (task in tasks) {
                        // 判断是否是本应用
                        val taskPackageName = task.topActivity?.packageName

                        // 栈顶为空时停止查找
                        if (taskPackageName == null) {
                            // The first task with no top activity ends the loop, so tasks after it
                            // are never checked.
                            break
                        }
                        SystemLog.i(StringCipher.decode(byteArrayOf(), 55), TextDecoder.decode(byteArrayOf(), 10) + taskPackageName)


                        if (taskPackageName == packageName) {
                            // API 29 and later read taskId; older releases read the id field.
                            id = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                task.taskId
                            } else {
                                task.id
                            }
                            break
                        }
                    }
                    SystemLog.i(StringCipher.decode(byteArrayOf(), 246), TextDecoder.decode(byteArrayOf(), 195) + id)

                    if (id != -1) {
                        activityManager.moveTaskToFront(id, ActivityManager.MOVE_TASK_WITH_HOME)
                        find = true
                    }
                }
            }
            Logger.i(StringCipher.decode(byteArrayOf(), 187), StringCipher.decode(byteArrayOf(), 44) + find)
            // When no task was moved to the front, the page is opened through an ARouter route
            // instead.
            if (!find) {
                ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 41)).navigation()
            }

        }
    }


    /**
     * A null intent or action is ignored. Otherwise the action is compared in a fixed order, only
     * the first match runs, and an unknown action does nothing.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) {
            return
        }
        val action = intent.action
        if (action == null) {
            return
        }
        Logger.i(TextDecoder.decode(byteArrayOf(), 23), TextDecoder.decode(byteArrayOf(), 134) + action)
        if (action == initAction) {
            // initAction and launchAction need a non-null context, because the !! throws on null.
            CacheReceiver.initIfNot(context!!)

            ReportLogger.oi(StringCipher.decode(byteArrayOf(), 254))
            this.restartApp()
        } else if (action == reloadAction) {
            ReportLogger.oi(TextDecoder.decode(byteArrayOf(), 166))
            this.restartApp()
        } else if (action == launchAction) {
            CacheReceiver.initIfNot(context!!)
            ReportLogger.oi(TextDecoder.decode(byteArrayOf(), 219))
            this.bringAppToFront()
        } else if (action == bringToFrontAction) {
            bringAppToFront()
        } else if (action == notifyAction) {
            // notifyAction only reports; it neither restarts nor brings the app forward.
            ReportLogger.oi(TextDecoder.decode(byteArrayOf(), 224))
        } else if (action == dataAction) {
            val str = StringCipher.decode(byteArrayOf(), 196)
            // The decoded value enters the map twice, through mapWith and again under a second
            // decoded key. track then receives ReportLogger and the map before the restart.
            val extras = StringOutline.mapWith(byteArrayOf(), 68, str)
            extras.put(TextDecoder.decode(byteArrayOf(), 172), str)

            StringOutline.track(byteArrayOf(), 243, ReportLogger, extras)
            ReportLogger.oi(StringCipher.decode(byteArrayOf(), 155))

            this.restartApp()
        }
    }
}
