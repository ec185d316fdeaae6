/*
 * Hosts a PopupPage in a Robolectric activity and wraps it as the owner of an ItemSource whose
 * continuation stores its result. The ItemSource is then fed states in order. After each one the
 * page's container view and whether the continuation was resumed are checked.
 */
package app.adstest15

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.ads.databinding.PopupLayoutBinding
import app.ads.delaycontrol.AppCore
import app.ads.delaycontrol.ItemSource
import app.http.request.model.UiState
import core.framework.ui.BindingPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** The scene popup page's ad wait: a shown ad hides the page's ad frame, a closed or failed one lets the wait go on. */
@RunWith(RobolectricTestRunner::class)
class ScenePopupAdStateTest {

    /**
     * A page whose binding is the popup layout, so page.binding exposes its containerView.
     */
    class PopupPage : BindingPageFragment() {
        override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
            PopupLayoutBinding.inflate(inflater, container, false)
    }

    @Test
    fun aShownAdHidesTheFrameAndAClosedOneEndsTheWait() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = PopupPage()
        // commitNow adds the page at once, so its view and binding exist before any state is fed.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val host = object : AppCore {
            override val owner = page
        }
        var resumed: Result<Boolean>? = null
        val waiting = ItemSource<UiState>(host, Continuation(EmptyCoroutineContext) { resumed = it })
        val frame = (page.binding as PopupLayoutBinding).containerView

        // READY leaves the frame visible; SHOWN hides it without resuming; only CLOSED resumes the
        // wait, with true.
        waiting.accept(UiState.READY)
        assertEquals(View.VISIBLE, frame.visibility)
        waiting.accept(UiState.SHOWN)
        assertEquals(View.GONE, frame.visibility)
        assertNull(resumed)
        waiting.accept(UiState.CLOSED)
        assertEquals(Result.success(true), resumed)
    }
}
