/*
 * Holds two pieces of process-wide state, a stage and an output target, and both start at DEFAULT.
 * setSink replaces the target. configure writes the stage value and then hands the stage to a
 * callback. reportState branches first on the target's ordinal and then on the stage's ordinal to
 * choose which messages go to oooO000_2.oOoOO000.
 */
package app.util

import O00000O0.oOoOO000.oOoOO000.oOooO00O.oooO000_2
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo

object RedPacketTipDialog {

    // 当前阶段
    private var stage: BaseBinderMapper = BaseBinderMapper.DEFAULT

    // 当前日志输出目标
    private var sink: GuideView = GuideView.DEFAULT

    /**
     * The new target affects only later reportState calls.
     */
    fun setSink(u: GuideView) {
        sink = u
    }

    // 记录当前阶段后交给回调处理
    fun configure(c: (BaseBinderMapper) -> Unit) {
        // The tag passed here is this object's simple class name.
        val logs = o0OoooOo.ooooOOOo(this::class.java.simpleName)
        // Stage is read once, so the value written and the value passed to c are the same.
        val s = stage
        logs.oOooO00O(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 132) + s.value)
        c.invoke(s)
    }

    // 按输出目标与阶段的枚举序号输出日志
    fun reportState() {
        // These branches depend on enum declaration order, so reordering the GuideView constants
        // changes which branch runs. Ordinals other than 1, 2 and 3 write nothing.
        when (sink.ordinal) {
            1 -> {
                val o = oooO000_2.oOoOO000
                o.oOooO00O(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 78))
                // Stage ordinals 1, 6, 7 and 8 each write one more message after the header.
                // Stages not listed write only the header.
                when (stage.ordinal) {
                    1 -> {
                        o.oOooO00O(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 134))
                    }

                    6 -> {
                        o.oOooO00O(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 229))
                    }

                    7 -> {
                        o.oOooO00O(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 164))
                    }

                    8 -> {
                        o.oOooO00O(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 15))
                    }

                    9 -> {
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 98).toByte()
                        o.oOooO00O(String(bs, Charsets.UTF_8))
                    }

                    else -> {}
                }
            }

            2 -> {
                val o = oooO000_2.oOoOO000
                o.oOooO00O(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 41))
                // Unlike the first target, this branch has no case for stage ordinal 7, so stage 7
                // writes only the header.
                when (stage.ordinal) {
                    1 -> {
                        o.oOooO00O(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 239))
                    }

                    6 -> {
                        o.oOooO00O(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 15))
                    }

                    8 -> {
                        o.oOooO00O(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 97))
                    }

                    9 -> {
                        val bs = byteArrayOf()
                        for (i in bs.size - 1 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (bs[0].toInt() xor 170).toByte()
                        o.oOooO00O(String(bs, Charsets.UTF_8))
                    }

                    else -> {}
                }
            }

            3 -> {
                // This target writes no header and acts only when the stage ordinal is 9.
                if (stage.ordinal == 9) {
                    val o = oooO000_2.oOoOO000
                    val bs = byteArrayOf()
                    for (i in bs.size - 1 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (bs[0].toInt() xor 6).toByte()
                    o.oOooO00O(String(bs, Charsets.UTF_8))
                }
            }

            else -> {}
        }
    }

}
