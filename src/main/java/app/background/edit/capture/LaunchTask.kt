/*
 * Each invocation launches a fresh CaptureBitmapContinuation coroutine and passes this task to it
 * as its argument.
 */
package app.background.edit.capture

import O00000O0.oOO0oo00.oOooOOO0.oOoOO000.o0OoooOo.o0OO0oO.o0O0o0_2
import oOooOoO.oo0ooOoo.o0O000oo_2
import kotlinx.coroutines.launch

/**
 *  在宿主界面的生命周期作用域中启动 CaptureBitmapContinuation 协程。
 */
class LaunchTask (val owner : ShowDialogFunction) : () -> Unit {
    override fun invoke() {
        o0O000oo_2.oOooO00O(owner.owner).launch { CaptureBitmapContinuation(this@LaunchTask)() }
    }
}
