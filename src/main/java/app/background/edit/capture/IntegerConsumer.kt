package app.background.edit.capture

import oooO000.oOooO00O.oOooO00O.O00000O0.oOO0o0OO

object IntegerConsumer : oOO0o0OO<Int> {
    override fun accept(value: Int?) {
    }
}
