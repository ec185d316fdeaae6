/*
 * Tests ScratchFragmentBindingImpl built directly on the inflated scratch layout. A
 * SettingsViewModel is given a status message and a loading flag of true. After setData and
 * executePendingBindings, the marquee shows the message and the switch is checked. New values are
 * then observed through the activity's lifecycle and appear once the looper runs and pending
 * bindings are executed again.
 */
package app.gamestest11

import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import app.scratch.binding.layout.ScratchFragmentBindingImpl
import app.ui.settings.handlers.SettingsViewModel
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScratchContentBindingTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theContentShowsTheViewModelsMessageAndSwitchAndFollowsTheirChanges() {
        val root = LayoutInflater.from(activity).inflate(R.layout.scratch_layout_scratchers, null)
        activity.setContentView(root)
        // The binding is built on the already inflated root without a DataBindingComponent.
        val binding = ScratchFragmentBindingImpl(null, root)
        // Without a lifecycle owner the binding would not observe the view model's LiveData, and
        // the later changes would not show.
        binding.lifecycleOwner = activity
        val model = SettingsViewModel()
        model.statusMessage.value = "first prize drawn"
        model.loadingState.value = true

        binding.setData(model)
        // Applies the bindings at once rather than waiting for the next frame.
        binding.executePendingBindings()

        val marquee: AppCompatTextView = binding.marqueeText
        assertEquals("first prize drawn", marquee.text.toString())
        assertTrue(binding.scratchSwitch.isChecked)
        // No bindings are pending after execution.
        assertFalse(binding.hasPendingBindings())

        model.statusMessage.value = "second card"
        model.loadingState.value = false
        // Idling delivers the LiveData changes, which mark the bindings dirty;
        // executePendingBindings then applies them.
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()

        assertEquals("second card", marquee.text.toString())
        assertFalse(binding.scratchSwitch.isChecked)
    }
}
