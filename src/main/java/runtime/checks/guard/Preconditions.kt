package runtime.checks.guard

import kotlin.jvm.internal.Intrinsics

/** Checks that a parameter the caller names is not null, as Kotlin's own parameter checks do. */
object Preconditions {
    @JvmStatic
    fun logEntry(value: Any?, name: String) {
        Intrinsics.checkNotNullParameter(value, name)
    }

    @JvmStatic
    fun check(value: Any?, name: String) {
        Intrinsics.checkNotNullParameter(value, name)
    }
}
