/*
 * Checks that SettingsImpl.instance acts as a facade over an optional Settings2 provider. With no
 * provider, every query gives false or null, and check calls back with false. Once a provider is
 * set, each call is passed to it. One answers list collects callback results across both phases,
 * which is why the second phase expects false then true.
 */
package app.toolstest2

import androidx.fragment.app.Fragment
import app.media.model.ResultCallback
import app.settings2.Settings2
import app.settings2.SettingsImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsFacadeTest {

    /** A provider that answers from what the test gives it and counts the checks. */
    private class FakeProvider(val page: Fragment) : Settings2 {
        /**
         * Counts forwarded check calls, to prove the facade passes check to the provider once
         * instead of answering it itself.
         */
        var checks = 0
        override fun isEnabled() = true
        override fun check(callback: ResultCallback<Boolean>) {
            checks++
            callback.accept(true)
        }
        override fun isVisible() = true
        override fun resolve(type: Int, key: String): Fragment? = if (type == 7) page else null
    }

    @Test
    fun facadeAnswersNoUntilAProviderIsSetThenForwardsToIt() {
        val settings = SettingsImpl.instance
        // Reset first, since the shared instance may still hold a provider set elsewhere.
        settings.delegate = null
        val answers = mutableListOf<Boolean>()
        val record = ResultCallback<Boolean> { answers.add(it) }

        // no provider: every question is answered "no"
        assertFalse(settings.isEnabled())
        assertFalse(settings.isVisible())
        assertNull(settings.resolve(7, "page"))
        settings.check(record)
        assertEquals(listOf(false), answers)

        // a provider set: its answers come through
        val page = Fragment()
        val provider = FakeProvider(page)
        settings.delegate = provider
        try {
            assertTrue(settings.isEnabled())
            assertTrue(settings.isVisible())
            assertSame(page, settings.resolve(7, "page"))
            assertNull(settings.resolve(8, "page"))
            settings.check(record)
            assertEquals(listOf(false, true), answers)
            assertEquals(1, provider.checks)
        } finally {
            // Done in finally so the shared instance is cleared even when an assertion above
            // fails.
            settings.delegate = null
        }
    }
}
