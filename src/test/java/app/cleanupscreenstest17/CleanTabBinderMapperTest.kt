/*
 * Tests the clean tab's DataBinderMapperImpl both on its own and through DataBindingUtil, which
 * goes over the app's whole mapper chain. Inflating the home layout through the chain still yields
 * a MainMenuBinding. This mapper, however, rejects that same layout's root with
 * IllegalArgumentException and an untagged view with a RuntimeException. For layouts it does not
 * own, it returns null for a single view or a view array, so another mapper in the chain can
 * answer.
 */
package app.cleanupscreenstest17

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.cleanup.databinding.DataBinderMapperImpl
import app.databinding.menu.MainMenuBinding
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The clean tab's own binder mapper, last in the app's mapper chain. */
@RunWith(RobolectricTestRunner::class)
class CleanTabBinderMapperTest {

    /**
     * Each test gets a fresh activity, since JUnit builds a new instance of the class for every
     * test method.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun theChainStillBindsTheHomeLayoutAndTheCleanTabMapperRefusesItsTag() {
        val inflater = LayoutInflater.from(activity)
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.cleanup_fragment_home_vest, null, false)
        assertTrue(binding is MainMenuBinding)

        // the layout's tag is compared with the hidden (empty) one
        val root = inflater.inflate(R.layout.cleanup_fragment_home_vest, null, false)
        assertThrows(IllegalArgumentException::class.java) {
            DataBinderMapperImpl().getDataBinder(null, root, R.layout.cleanup_fragment_home_vest)
        }
    }

    @Test
    fun anUntaggedHomeLayoutFailsAndOtherLayoutsAreLeftToTheOtherMappers() {
        val mapper = DataBinderMapperImpl()

        assertThrows(RuntimeException::class.java) {
            mapper.getDataBinder(null, View(activity), R.layout.cleanup_fragment_home_vest)
        }
        assertNull(mapper.getDataBinder(null, View(activity), R.layout.activity_main))
        assertNull(mapper.getDataBinder(null, arrayOf(View(activity)), R.layout.activity_main))
        // A null tag maps to no layout, 0.
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals(R.layout.cleanup_fragment_home_vest, mapper.getLayoutId(""))
    }
}
