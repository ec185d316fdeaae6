/*
 * Checks how DefaultZoomLevelRules maps a slider value to a step index and a sample size, and what
 * list of ranges it holds.
 */
package app.gallerytest2

import app.model.slider.result.DefaultZoomLevelRules
import app.model.slider.result.ErrorThrower
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZoomLevelRulesTest {

    private val rules: ErrorThrower = DefaultZoomLevelRules()

    @Test
    fun theSliderValuePicksItsBandAndASampleSizeThatShrinksAsTheValueGrows() {
        // Values past the last step, such as 120, stay at step 5, the last of the six steps.
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 5), listOf(10f, 45f, 55f, 65f, 75f, 85f, 120f).map { rules.stepIndexFor(it) })
        // Each of the twenty calls must fall inside its range, not just the first one.
        repeat(20) {
            assertTrue(rules.sampleSizeFor(20f) in 7..15)
            assertTrue(rules.sampleSizeFor(65f) in 2..3)
        }
        assertEquals(2, rules.sampleSizeFor(75f))
        assertEquals(1, rules.sampleSizeFor(95f))
        assertEquals(1, rules.sampleSizeFor(-3f))
        assertEquals(IntRange(400, 600), rules.getRanges().first())
        assertEquals(6, rules.getRanges().size)
    }
}
