package app.magic.view.image

import android.graphics.Bitmap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Blurs [bitmap] on [COUNT] threads: each [Engine.BlurTask] blurs its share of the rows (round 1), then of the
 * columns (round 2) of the bitmap's pixels; the page keeps the blurred bitmap in [result].
 */
class BlurProcessor(val bitmap: Bitmap) {

    var result: Bitmap? = null

    companion object {
        val COUNT: Int = Runtime.getRuntime().availableProcessors()

        val executor: ExecutorService = Executors.newFixedThreadPool(COUNT)
    }

    object Engine {

        /**
         * Box-blurs, in place, the rows (round 1) or the columns (round 2) of [pixels] (ARGB, [width] x [height]) that
         * fall to the [coreIndex]th of [cores] tasks, each pixel averaged with the [radius] pixels on either side.
         */
        class BlurTask(
            private val pixels: IntArray,
            private val width: Int,
            private val height: Int,
            private val radius: Int,
            private val cores: Int,
            private val coreIndex: Int,
            private val round: Int
        ) : Callable<Void?> {

            override fun call(): Void? {
                if (round == 1) {
                    for (y in height * coreIndex / cores until height * (coreIndex + 1) / cores) {
                        blurLine(y * width, 1, width)
                    }
                } else {
                    for (x in width * coreIndex / cores until width * (coreIndex + 1) / cores) {
                        blurLine(x, width, height)
                    }
                }
                return null
            }

            /** Blurs the [length] pixels that start at [start], [step] apart, with the line's end pixels repeated past its ends. */
            private fun blurLine(start: Int, step: Int, length: Int) {
                val line = IntArray(length) { pixels[start + it * step] }
                val size = 2 * radius + 1
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                for (i in -radius..radius) {
                    val c = line[i.coerceIn(0, length - 1)]
                    a += c ushr 24
                    r += (c shr 16) and 0xFF
                    g += (c shr 8) and 0xFF
                    b += c and 0xFF
                }
                for (i in 0 until length) {
                    pixels[start + i * step] = ((a / size) shl 24) or ((r / size) shl 16) or ((g / size) shl 8) or (b / size)
                    val out = line[(i - radius).coerceIn(0, length - 1)]
                    val next = line[(i + radius + 1).coerceIn(0, length - 1)]
                    a += (next ushr 24) - (out ushr 24)
                    r += ((next shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                    g += ((next shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                    b += (next and 0xFF) - (out and 0xFF)
                }
            }
        }
    }
}
