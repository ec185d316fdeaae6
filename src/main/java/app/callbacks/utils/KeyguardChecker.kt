package app.callbacks.utils

import android.app.KeyguardManager
import android.content.Context

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

object KeyguardChecker {
    fun isKeyguardLocked(context: Context): Boolean {
        return (context.getSystemService(oOooO00O.o0o00o(byteArrayOf(), 174)) as? KeyguardManager)?.isKeyguardLocked ?: false
    }
}
