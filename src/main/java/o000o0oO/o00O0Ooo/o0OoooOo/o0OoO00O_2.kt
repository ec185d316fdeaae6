package o000o0oO.o00O0Ooo.o0OoooOo

import kotlin.jvm.internal.Intrinsics

/** Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the name the news pages' observers call. */
object o0OoO00O_2 {
    /** Intrinsics.checkNotNullParameter. */
    @JvmStatic
    fun O00000O0(value: Any?, name: String) {
        Intrinsics.checkNotNullParameter(value, name)
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    @JvmStatic
    fun oOO0o0OO(value: Any?, expression: String) {
        Intrinsics.checkNotNullExpressionValue(value, expression)
    }
}
