/*
 * Checks the CacheQuota view model's size limits and its duration text. It is built through a
 * NewInstanceFactory on a fresh ViewModelStore, so no activity is needed. The limits are multiples
 * of 2 MiB (300 MiB and 800 MiB), and formatDuration keeps only the count of the largest whole
 * unit: 150 000 ms is 2 minutes, with the spare 30 s dropped.
 */
package app.scenestest2

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.landing.fragment.CacheQuota
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LandingCacheQuotaTest {

    @Test
    fun durationsAreCountedInTheLargestWholeUnitAndTheLimitsGrowFromTwoMegabytes() {
        val quota = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())[CacheQuota::class.java]
        assertEquals(2 * 1024 * 1024, quota.smallLimit)
        assertEquals(quota.smallLimit * 150, quota.mediumLimit)
        assertEquals(quota.smallLimit * 400, quota.largeLimit)

        quota.unitMillis = 1000L
        // the unit words are hidden strings (empty in this tree): only the counts show
        assertEquals("45", quota.formatDuration(45_000L))
        assertEquals("2", quota.formatDuration(150_000L))
        // 5 h 59 s gives 5, since the spare seconds never round the hours up.
        assertEquals("5", quota.formatDuration(5 * 3_600_000L + 59_000L))
        // Exactly three days, so days is the largest whole unit and the count is 3.
        assertEquals("3", quota.formatDuration(3 * 86_400_000L))
    }
}
