/*
 * Tests ScratchBinderFactory. Inflating either scratch layout through DataBindingUtil reaches this
 * mapper, which refuses the inflated view's tag with an IllegalArgumentException. When called
 * directly, the mapper throws for a scratch layout id paired with a plain untagged View. It
 * returns null for a layout id that is not its own, through both the single-view and the array
 * overloads, and 0 as the layout id for a null tag.
 */
package app.gamestest12

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.scratch.binding.ScratchBinderFactory
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScratchBinderFactoryTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theScratchPageInflatedThroughDataBindingReachesTheScratchMapperWhichRefusesItsTag() {
        val inflater = LayoutInflater.from(activity)

        // Both the outer and the inner scratch layout fail in the same way.
        assertThrows(IllegalArgumentException::class.java) {
            DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                inflater, R.layout.game_scratch_fragment_scratchers, null, false
            )
        }
        assertThrows(IllegalArgumentException::class.java) {
            DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                inflater, R.layout.scratch_layout_scratchers, null, false
            )
        }
    }

    @Test
    fun aScratchLayoutWithoutTagFailsAndOtherLayoutsAreLeftToTheOtherMappers() {
        val mapper = ScratchBinderFactory()

        // A new View carries no tag, so the mapper cannot pick a binding for it.
        assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, View(activity), R.layout.scratch_layout_scratchers)
        }
        // Null, in both overloads, leaves the layout to the other registered mappers.
        assertNull(mapper.getDataBinder(null, View(activity), R.layout.activity_main))
        assertNull(mapper.getDataBinder(null, arrayOf(View(activity)), R.layout.activity_main))
        assertEquals(0, mapper.getLayoutId(null))
    }
}
