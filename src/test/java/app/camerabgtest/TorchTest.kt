/*
 * Checks that TorchViewModelFactory builds both TorchStateViewModel and CacheViewModel. It also
 * checks that setTorchOn updates the torchOn flag and the torchOnSignal LiveData together.
 */
package app.camerabgtest

import app.torch.magnifier.CacheViewModel
import app.torch.magnifier.TorchStateViewModel
import app.torch.magnifier.TorchViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TorchTest {

    @Test
    fun theMagnifiersTorchStateIsSignalledThroughItsFactorysViewModel() {
        val factory = TorchViewModelFactory()
        val state = factory.create(TorchStateViewModel::class.java)
        state.setTorchOn(true)
        assertTrue(state.torchOn)
        // The signal is read straight after the call with no looper idle, so this assert relies on
        // the value being set without a looper pass.
        assertEquals(true, state.torchOnSignal.value)
        assertTrue(factory.create(CacheViewModel::class.java) is CacheViewModel)
    }
}
