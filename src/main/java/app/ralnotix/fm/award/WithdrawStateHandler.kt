/*
 * Logs a decoded message for two states and ignores all other states.
 */
package app.ralnotix.fm.award

import app.bootstrap.util.log.Toaster
import app.ralnotix.fm.common.util.BaseBinderMapper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * 按状态输出提示信息
 */
object WithdrawStateHandler : (BaseBinderMapper) -> Unit {
    override fun invoke(state: BaseBinderMapper) {
        // Branches on position rather than name: only ordinals 1 and 6 log.
        when (state.ordinal) {
            1 -> {
                Toaster.Logger.log(oOooO00O.o0o00o(byteArrayOf(), 131))
            }
            6 -> {
                Toaster.Logger.log(StringDecoder.decode(byteArrayOf(), 159))
            }
            else -> {
            }
        }
    }

}
