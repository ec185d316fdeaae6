/*
 * Checks that ScratchLayoutBindingImpl, built on the inflated outer scratch layout, fails with a
 * ClassCastException when it is constructed.
 */
package app.gamestest11

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import app.scratch.binding.layout.ScratchLayoutBindingImpl
import com.android.client.app.R
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchPageBindingTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theOuterBindingStopsAsItIsMadeForWantOfItsIncludedContent() {
        val root = LayoutInflater.from(activity).inflate(R.layout.game_scratch_fragment_scratchers, null)

        // Construction itself throws, so no binding instance exists afterwards.
        assertThrows(ClassCastException::class.java) { ScratchLayoutBindingImpl(null, root) }
    }
}
