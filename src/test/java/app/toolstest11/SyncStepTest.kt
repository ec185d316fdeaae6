package app.toolstest11

import android.os.Looper
import app.props.console.FlagViewModel
import app.props.console.SyncDataCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SyncStepTest {

    @Test
    fun theSyncStepStopsOnTheDebugMarkersHiddenNameAndPublishesNothing() {
        val model = FlagViewModel()
        val failure = runCatching { runBlocking { SyncDataCoroutine(model).run() } }.exceptionOrNull()
        // the marker's name is decoded in place from an empty array, so the debug check's holder fails as it loads
        assertTrue(failure is ExceptionInInitializerError || failure is NoClassDefFoundError)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(model.enabled.value)
    }
}
