package app.scenestest

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.ui.securitycheck.viewmodel.SecurityCheckViewModel
import app.ui.securitycheck.viewmodel.SecurityCheckViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecurityCheckTest {

    @Test
    fun theThreeChecksRunInTurnAndTheFailedOnesAreCounted() {
        val viewModel = ViewModelProvider(ViewModelStore(), SecurityCheckViewModelFactory())[SecurityCheckViewModel::class.java]
        val group = viewModel.getTaskData()
        assertEquals(0f, viewModel.progress.value)
        assertEquals(3, group.items!!.size)

        val progress = mutableListOf<Float?>()
        runBlocking {
            group.items!!.forEach { step ->
                assertTrue(step.block())
                progress += viewModel.progress.value
            }
        }
        assertEquals(listOf(30f, 60f, 100f), progress)
        // No Wi-Fi here, so the encryption check passes; the DNS answer is not the expected one and the
        // test build's signature does not match: two risks.
        assertEquals(2, viewModel.retryCount.value)
    }
}
