package app.model.slider.result

class DefaultZoomLevelRules : ErrorThrower {

    override fun getRanges(): List<IntRange> = listOf(
        IntRange(400, 600),
        IntRange(300, 400),
        IntRange(200, 300),
        IntRange(100, 200),
        IntRange(30, 50),
        IntRange(10, 25)
    )


    // Random size from a band that shrinks as the value grows; 1 outside the bands
    override fun sampleSizeFor(value: Float): Int = when {
        value in 0f..40f -> IntRange(7, 15).random()
        value in 40f..50f -> IntRange(3, 7).random()
        value in 50f..60f -> IntRange(2, 5).random()
        value in 60f..70f -> IntRange(2, 3).random()
        value in 70f..80f -> 2
        value in 80f..90f -> IntRange(1, 2).random()
        else -> 1
    }

    // Band index of the value; every value outside the lower bands maps to 5
    override fun stepIndexFor(value: Float): Int =
        when {
            value in 0f..40f -> 0
            value in 40f..50f -> 1
            value in 50f..60f -> 2
            value in 60f..70f -> 3
            value in 70f..80f -> 4
            value >= 80f && value < 90f -> 5
            else -> 5
        }
}
