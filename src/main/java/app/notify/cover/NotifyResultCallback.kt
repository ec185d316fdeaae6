package app.notify.cover

import app.device.util.AppLog2

class NotifyResultCallback(
    val fragment: NotifyContentFragment
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        val tag = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 0xA6)
        AppLog2.logInfo(
            tag,
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 103) + result
        )

        val state = NotifyContentFragment.stateOf(fragment)
        state.settingsStore.update(true)
    }
}
