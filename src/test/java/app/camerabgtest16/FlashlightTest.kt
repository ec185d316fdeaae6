/*
 * Builds a ToolsViewModel for a bare AppCompatActivity, takes the torch entry from its menu and
 * clicks it, then checks that the global torchReady flag stays false and that a dialog is showing.
 */
package app.camerabgtest16

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.drarerio.tools.ToolsViewModel
import app.drarerio.tools.ViewModelFactory
import app.tools.torch.torchReady
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FlashlightTest {

    @Test
    fun theTorchTileStopsAtTheHiddenCameraServiceAndShowsTheFailureDialog() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The factory lets the provider build ToolsViewModel, which is scoped to this activity.
        val tools = ViewModelProvider(activity, ViewModelFactory()).get(ToolsViewModel::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // The menu is read only after the looper is idled, so its first value has been posted;
        // single() fails if the menu holds no entry of type 511, or more than one.
        val torch = tools.menuLiveData.value!!.items!!.single { it.getType() == 511 }

        tools.handleToolClick(activity, torch)

        // no service answers to the hidden (empty) name, so the torch is never switched on
        assertFalse(torchReady)
        // getLatestDialog gives the most recent dialog Robolectric has seen, so any dialog shown
        // by the click is the one checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
