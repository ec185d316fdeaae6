package app.model.slider.result

/** The rules that map a slider value to its zoom band: the bands, a sample size and a step index. */
interface ErrorThrower {

    fun getRanges(): List<IntRange>

    fun sampleSizeFor(value: Float): Int

    fun stepIndexFor(value: Float): Int
}
