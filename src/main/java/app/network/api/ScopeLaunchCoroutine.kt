package app.network.api

import kotlinx.coroutines.CoroutineScope as oOOOO00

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
