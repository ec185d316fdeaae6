/*
 * Checks that the "/new_tools/audio" route yields an AudioFragment and that the DrawFeedPage
 * binding finds each of its views. It then binds one Measurement through AudioAdapter into a real
 * RecyclerView and reads the row back. Measurement's arguments appear as icon, name text and level
 * text, and the fourth value is not checked.
 */
package app.toolstest5

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.audio.ui.AudioFragment
import app.binding.DrawFeedPage
import app.notify.adapter.AudioAdapter
import app.store.model.Measurement
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AudioPageTest {

    @Test
    fun theVolumeRouteGivesTheAudioPageWhoseLayoutBindsItsViews() {
        // For a fragment route, navigation() returns a new fragment instead of starting anything,
        // so the type check is enough.
        assertTrue(ARouter.getInstance().build("/new_tools/audio").navigation() is AudioFragment)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // attachToParent is false, so the FrameLayout only supplies layout params.
        val page = DrawFeedPage.inflate(LayoutInflater.from(activity), FrameLayout(activity), false)
        assertNotNull(page.titleBar)
        assertNotNull(page.lottieView)
        assertNotNull(page.recyclerView)
        assertNotNull(page.getViewModel)
    }

    @Test
    fun aPresetRowShowsItsIconNameAndLevel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        val adapter = AudioAdapter()
        list.adapter = adapter
        // Attaches the list to the activity window so measuring and layout work as on a device.
        activity.setContentView(list)
        adapter.setItems(listOf(Measurement(android.R.drawable.ic_lock_silent_mode, "Quiet", "20%", 0.2f)))
        list.measure(0, 0)
        // The list has no rows until it is measured and laid out; without these two calls
        // getChildAt(0) would be null.
        list.layout(0, 0, 1080, 1920)
        // Runs work the adapter update posted, so the bound row is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val row = list.getChildAt(0)
        assertEquals("Quiet", row.findViewById<TextView>(app.R.id.size_text).text.toString())
        assertEquals("20%", row.findViewById<TextView>(app.R.id.length_text).text.toString())
        // createdFromResId shows the icon was loaded from that exact resource id.
        assertEquals(android.R.drawable.ic_lock_silent_mode,
            shadowOf(row.findViewById<ImageView>(app.R.id.icon_image).drawable).createdFromResId)
    }
}
