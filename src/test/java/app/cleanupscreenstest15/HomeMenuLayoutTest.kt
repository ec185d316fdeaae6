/*
 * Inflates the clean tab's home layout through DataBindingUtil and checks that the app's mapper
 * chain hands back a MainMenuBinding whose fields point at the layout's own views. The root must
 * be a NestedScrollView that doubles as contentLayout. DataBindingUtil.getBinding on that root
 * must also return the same binding, which ties the binding to its root view.
 */
package app.cleanupscreenstest15

import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.databinding.menu.MainMenuBinding
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The clean tab's page layout, inflated through the app's data binding, is bound by the home menu binding. */
@RunWith(RobolectricTestRunner::class)
class HomeMenuLayoutTest {

    @Test
    fun theHomePageLayoutIsBoundByItsMenuBindingWithItsMenuRows() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.cleanup_fragment_home_vest, null, false)

        assertTrue(binding is MainMenuBinding)
        val menu = binding as MainMenuBinding
        assertTrue(menu.root is NestedScrollView)
        assertSame(menu.root, menu.contentLayout)
        assertSame(menu, DataBindingUtil.getBinding<ViewDataBinding>(menu.root))
        // the rows' containers come from the layout's ids
        assertSame(menu.root.findViewById<TextView>(R.id.recommend), menu.recommendMenu)
        assertEquals(R.id.user_day_layout, menu.userDayLayout.id)
        assertEquals(R.id.bus_menu, menu.busMenu.id)
        assertEquals(R.id.recommend_menu, menu.recommendLayout.id)
        assertEquals(R.id.main_menu, menu.mainMenu.id)
    }
}
