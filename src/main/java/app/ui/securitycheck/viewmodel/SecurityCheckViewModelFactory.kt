/*
 * Supplies ViewModelProvider with a SecurityCheckViewModel built on a fresh
 * SecurityCheckRepository and rejects any other requested class.
 */
package app.ui.securitycheck.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.security.check.SecurityCheckRepository
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

// 创建一个工厂类，用于创建SecurityCheckViewModel实例
class SecurityCheckViewModelFactory : ViewModelProvider.Factory {
    // 重写create方法，根据传入的modelClass创建相应的ViewModel实例
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // 仅当 SecurityCheckViewModel 可赋值给 modelClass 时创建实例，否则抛出异常
        if (modelClass.isAssignableFrom(SecurityCheckViewModel::class.java)) {
            // 创建SecurityCheckViewModel实例
            return SecurityCheckViewModel(SecurityCheckRepository()) as T
        }
        // Reached when modelClass is neither SecurityCheckViewModel nor a supertype of it, for
        // example an unrelated ViewModel subclass.
        throw IllegalArgumentException(oOooO00O.o0o00o(byteArrayOf(), 179))
    }
}
