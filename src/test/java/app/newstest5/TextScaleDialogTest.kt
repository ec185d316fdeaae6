/*
 * Drives TextScaleFragment in a bare FragmentActivity and checks that its seek bar is tied to
 * ScaleSettings. The bar opens at the stored mode minus one. Each move updates the scale LiveData,
 * the selected size label and the value kept in KvStore. The confirm button removes the dialog,
 * which is then no longer found by its tag.
 */
package app.newstest5

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.hotsearch.ui.TextScaleFragment
import app.scale.ScaleSettings
import app.startup.storage.KvStore
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The text-size dialog's seek bar picks 1.0, 1.2 or 1.3 for the text views that scale, keeps it, and closes on confirm. */
@RunWith(RobolectricTestRunner::class)
class TextScaleDialogTest {

    @Test
    fun movingTheSeekBarSetsTheScaleAndConfirmCloses() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val scale = ScaleSettings.instance.scale
        // The empty observer keeps the scale LiveData active while the test reads scale.value
        // below.
        scale.observeForever { }
        val dialog = TextScaleFragment()
        dialog.show(activity.supportFragmentManager, "scale")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = TextScaleFragment.getBinding(dialog)
        // Mode and progress differ by one, since progress counts from 0.
        assertEquals(ScaleSettings.instance.modeLiveData.value!! - 1, binding.seekBar.progress)

        binding.seekBar.progress = 2
        assertEquals(1.3f, scale.value!!, 0.001f)
        assertTrue(binding.sizeLarge.isSelected)
        // Progress 2 is kept as mode 3, the same offset of one as above.
        assertEquals(3, KvStore.instance.mmkv.decodeInt(StringDecoder.o0o00o(byteArrayOf(), 224), 0))
        binding.seekBar.progress = 0
        assertEquals(1.0f, scale.value!!, 0.001f)

        binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // findFragmentByTag gives null only once the dismissal has run on the main looper.
        assertNull(activity.supportFragmentManager.findFragmentByTag("scale"))
    }
}
