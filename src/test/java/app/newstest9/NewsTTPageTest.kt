/*
 * Checks that NewsTTFragment builds a single-tab news widget from the SDK's widget factory when it
 * has page index 1 in its arguments and the SDK is marked ready. It must then place that widget's
 * fragment into its news container. The fake IDPWidgetFactory records which builder ran and the
 * params it received, and returns a widget backed by a DpNewsPage. @After clears the static
 * factory and the init state so the next test starts with neither.
 */
package app.newstest9

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import ads.cpu.dp.ui.DpSdkInitializer
import app.news.databinding.NewsPageBinding
import app.news.tt.NewsTTFragment
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPWidget
import com.bytedance.sdk.dp.IDPWidgetFactory
import internal.dp.sdk.core.module.entry.AppCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class DpNewsPage : Fragment()

@RunWith(RobolectricTestRunner::class)
class NewsTTPageTest {

    private val controller = Robolectric.buildActivity(FragmentActivity::class.java)

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        AppCore.widgetFactory = null
        DpSdkInitializer.initState.value = null
    }

    @Test
    fun theDpNewsPageBuildsTheWidgetOfItsArgumentsWhenTheSdkIsReady() {
        val page = DpNewsPage()
        val made = mutableListOf<String>()
        var params: DPWidgetNewsParams? = null
        AppCore.widgetFactory = object : IDPWidgetFactory {
            override fun createNewsOneTab(p: DPWidgetNewsParams): IDPWidget { made += "one"; params = p; return IDPWidget { page } }
            override fun createNewsTabs(p: DPWidgetNewsParams): IDPWidget { made += "tabs"; params = p; return IDPWidget { page } }
        }
        // Both the factory and the ready flag are set before the fragment is added, so the page
        // can build its widget during its first lifecycle pass.
        DpSdkInitializer.initState.value = true
        val activity = controller.setup().get()
        // the page index is read under the page's (hidden, empty) argument key
        val fragment = NewsTTFragment().apply { arguments = Bundle().apply { putInt("", 1) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // Only createNewsOneTab ran, and only once: with index 1 the page asks for the single-tab
        // widget, not the tabbed one.
        assertEquals(listOf("one"), made)
        assertTrue(params!!.mAllowDetailShowLock)
        assertTrue(params!!.mListener != null)
        val binding = fragment.binding as NewsPageBinding
        assertEquals(View.GONE, binding.emptyLayout.visibility)
        assertSame(page, fragment.childFragmentManager.findFragmentById(binding.newsContainer.id))
    }
}
