/*
 * Checks that an AppInitializer subclass started through androidx.startup does not run
 * initialize() at once. It runs only when AppState's loadingState becomes true, and writing false
 * again does not trigger it.
 */
package app.startupinit

import androidx.startup.AppInitializer as AppInitializers
import app.ads.ui.AppState
import app.base.startup.AppInitializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppInitializerTest {

    class CountingInitializer : AppInitializer() {
        override fun initialize() {
            runs++
        }

        companion object {
            /**
             * Kept in the companion so the count is visible outside the instance that
             * androidx.startup creates. Nothing here resets it, so the test relies on it starting
             * at 0.
             */
            var runs = 0
        }
    }

    @Test
    fun initializeRunsWhenTheLoadingStateTurnsTrueNotBefore() {
        val loading = AppState.instance.loadingState
        loading.value = false
        AppInitializers.getInstance(RuntimeEnvironment.getApplication())
            .initializeComponent(CountingInitializer::class.java)
        assertEquals(0, CountingInitializer.runs)

        // A second false must not count as the change the initializer waits for.
        loading.value = false
        assertEquals(0, CountingInitializer.runs)

        loading.value = true
        assertEquals(1, CountingInitializer.runs)
    }
}
