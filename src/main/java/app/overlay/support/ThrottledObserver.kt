/*
 * Throttles observation: onChanged passes a value to the subclass's deliver at most once every
 * 2000 ms, and values that arrive sooner are only logged and dropped.
 */
package app.overlay.support

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as ServiceLocator
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.lifecycle.Observer

/**
 * 带节流的观察者基类
 */
abstract class ThrottledObserver<T> : Observer<T> {
    private var lastChangeTime = 0L

    override fun onChanged(value: T) {
        // abs makes a backward clock jump count as elapsed time. The first value passes because
        // lastChangeTime starts at 0.
        if (Math.abs(System.currentTimeMillis() - lastChangeTime) >= 2000L) {
            // 间隔足够，正常处理
            deliver(value)
            // The timestamp is taken after deliver returns, so a slow deliver lengthens the quiet
            // window.
            lastChangeTime = System.currentTimeMillis()
        } else {
            // 间隔不足，记录被过滤的数据
            ServiceLocator.getService().log(StringDecoder.decryptString(byteArrayOf(), 75) + value)
        }
    }

    abstract fun deliver(value: T)
}
