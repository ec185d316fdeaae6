/*
 * Forwards each Settings2 call to the delegate inherited from BaseSettings and logs through
 * LogTag. Each method reads delegate once into a local, so the null check and the call see the
 * same object. When the delegate is null, the method logs an error and falls back: false, null, or
 * false passed to the callback.
 */
package app.settings2

import app.base.BaseSettings
import app.media.model.ResultCallback
import androidx.fragment.app.Fragment as oOO0oo00_2

class SettingsImpl : BaseSettings<Settings2>(), Settings2 {

    override fun isEnabled(): Boolean {
        val delegateLocal = delegate
        // With no delegate, the feature counts as disabled.
        if (delegateLocal == null) {
            LogTag.error(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 223),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 213)
            )
            return false
        }
        val enabled = delegateLocal.isEnabled()
        // The delegate's answer is appended to the logged message before it is returned.
        LogTag.info(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 244),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 28) + enabled
        )
        return enabled
    }

    override fun check(callback: ResultCallback<Boolean>) {
        // Logged before the delegate check, so the call is recorded even when no delegate is
        // present.
        LogTag.info(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 153),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 102)
        )
        val delegateLocal = delegate
        if (delegateLocal == null) {
            LogTag.error(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 70),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 53)
            )
            // The callback still gets an answer, synchronously, so a caller waiting on it is not
            // left without a result.
            callback.accept(false)
        } else {
            // The delegate decides when, and on which thread, the callback runs. This class does
            // not call it in this branch.
            delegateLocal.check(callback)
        }
    }

    override fun isVisible(): Boolean {
        val delegateLocal = delegate
        if (delegateLocal == null) {
            LogTag.error(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 37),
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 153)
            )
            // A missing delegate means not visible.
            return false
        }
        val visible = delegateLocal.isVisible()
        LogTag.info(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 31),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 233) + visible
        )
        return visible
    }

    override fun resolve(type: Int, key: String): oOO0oo00_2? {
        // Only type is appended to the log message; key is not logged.
        LogTag.info(
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 48),
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 28) + type
        )
        val delegateLocal = delegate
        if (delegateLocal == null) {
            LogTag.error(
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 66),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 9)
            )
            // Callers must handle null, which is also what they get when the delegate finds no
            // fragment.
            return null
        }
        return delegateLocal.resolve(type, key)
    }

    companion object {
        /**
         * Uses the default synchronized lazy mode, so the first access from any thread creates the
         * single instance that every later access returns.
         */
        private val instanceLazy: Lazy<SettingsImpl> = lazy { SettingsImpl() }

        val instance: SettingsImpl
            get() = instanceLazy.value
    }
}
