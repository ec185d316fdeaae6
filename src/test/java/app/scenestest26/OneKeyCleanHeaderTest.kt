/*
 * Hosts OneKeyCleanHeaderFragment in a bare FragmentActivity. It checks that the view holds the
 * animation and title views, and that the fragment's viewModel is the same ScenesViewModel the
 * activity's provider gives with LandingViewModelFactory. commitNow attaches the fragment at once,
 * and idling the main looper runs posted work before the view is read.
 */
package app.scenestest26

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.R
import app.core.scenes.landing.main.LandingViewModelFactory
import app.landing.fragment.OneKeyCleanHeaderFragment
import app.scenes.ui.lottie.ScenesViewModel
import com.airbnb.lottie.LottieAnimationView
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The one-key clean landing header: shown over the landing page, it shares the page's scene model and shows its header views. */
@RunWith(RobolectricTestRunner::class)
class OneKeyCleanHeaderTest {

    @Test
    fun headerShowsWithTheActivityModel() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OneKeyCleanHeaderFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        assertNotNull(view.findViewById<LottieAnimationView>(R.id.animation_view))
        assertNotNull(view.findViewById<TextView>(R.id.title_view))
        // assertSame checks identity, so a model the fragment made on its own store would fail
        // here. Asking the activity's provider again returns the stored instance rather than a new
        // one.
        assertSame(
            ViewModelProvider(activity, LandingViewModelFactory()).get(ScenesViewModel::class.java),
            fragment.viewModel
        )
    }
}
