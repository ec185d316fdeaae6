package oo.oOooO00O.oOooO00O.o0OoooOo

import android.content.res.Resources
import android.os.Looper
import android.util.Rational
import androidx.core.content.res.ResourcesCompat
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The core library's resource lookups (ResourcesCompat) under the name the scan header calls; also the camera
 * helpers (executors, main-thread check, rotations) under the name the magnifier calls.
 */
object oOO0o0OO {
    private val ioExecutor: Executor by lazy { Executors.newCachedThreadPool() }

    /** An executor that runs each task at once, on the caller's thread. */
    fun o0OOoo0o(): Executor = Executor { it.run() }

    /** The executor for file work. */
    fun oOOO0oo0(): Executor = ioExecutor

    /** Fails unless called on the main thread. */
    fun o0o0000o() {
        check(Looper.myLooper() == Looper.getMainLooper()) { "Not in application's main thread" }
    }

    /** A surface rotation (0 to 3) in degrees. */
    fun oOO000o0(rotation: Int): Int = when (rotation) {
        0 -> 0
        1 -> 90
        2 -> 180
        3 -> 270
        else -> throw IllegalStateException("Unsupported surface rotation: $rotation")
    }

    /** [ratio] turned by [degrees]: a quarter turn swaps its sides. */
    fun ooOOoOOo(degrees: Int, ratio: Rational?): Rational? {
        if (ratio == null) return null
        return if (degrees == 90 || degrees == 270) Rational(ratio.denominator, ratio.numerator) else Rational(ratio.numerator, ratio.denominator)
    }

    fun oo0oOo0O(resources: Resources, id: Int, theme: Resources.Theme?): Int =
        ResourcesCompat.getColor(resources, id, theme)
}
