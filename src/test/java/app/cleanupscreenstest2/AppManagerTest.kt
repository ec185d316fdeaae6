package app.cleanupscreenstest2

import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cleanup.appmanager.AppCleanAdapter
import app.state.SettingsViewModel
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {

    @Test
    fun uninstallWithNothingCheckedStartsNoUninstallAndTellsTheUser() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = AppCleanAdapter(emptySet(), activity, false)

        // the list shares the page's settings state through the activity
        val state = ViewModelProvider(activity)[SettingsViewModel::class.java]
        assertSame(state, adapter.state)

        // with nothing checked the selected size goes back to zero
        state.totalSizeObservable.value = BigDecimal(4096)
        adapter.updateSelectedSize()
        assertEquals(BigDecimal(0L), state.totalSizeObservable.value)

        adapter.openSelectedApps()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(false, state.loadingObservable.value)

        // each row is the app row layout with its icon, name, last use, size and check box
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0) as AppCleanAdapter.AppViewHolder
        holder.checkBox.isChecked = true
        assertEquals("", holder.size.text.toString())
    }
}
