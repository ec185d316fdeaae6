package app.network.api

import kotlinx.coroutines.CoroutineScope as oOOOO00
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * 包装挂起代码块：执行时捕获异常并打印堆栈。
 */
fun launchCatching(unit: suspend () -> Unit): suspend oOOOO00.() -> Unit = {
    try {
        unit()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

private val appScope = oOOOO00(SupervisorJob() + Dispatchers.Main)

/** Runs [block] in the app's own scope on the main thread; a failure is caught and printed ([launchCatching]). */
fun ScopeLaunchCoroutine(block: suspend oOOOO00.() -> Unit): Job =
    appScope.launch(block = launchCatching { coroutineScope(block) })
