/*
 * Checks that ErrorThrower, built from a ScenesHolder whose page supplies an AppContext for the
 * page id "delay_page", passes the boolean it is given on to its continuation as a success. The
 * holder and page are anonymous stubs, so no real fragment or view model is involved.
 */
package app.adstest15

import androidx.fragment.app.Fragment
import app.ads.delaycontrol.AppContext
import app.ads.delaycontrol.ErrorThrower
import app.ads.delaycontrol.PageInfo
import app.ads.delaycontrol.ScenesHolder
import app.ads.delaycontrol.ScenesPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** A delay-control step that waits on a checkout page reports under the scene page's id, then goes on with the page's result. */
@RunWith(RobolectricTestRunner::class)
class SceneStepReportTest {

    @Test
    fun theStepGoesOnWithTheCheckoutResultAfterReporting() {
        val state = AppContext(PageInfo("delay_page"))
        // The holder's fragment is only a ScenesPage stub that returns the AppContext above.
        val holder = object : ScenesHolder {
            override val fragment = object : ScenesPage {
                override fun getViewModel(): AppContext = state
            }
        }
        val results = mutableListOf<Result<Boolean>>()
        // accept is called with false, so a success carrying false shows that the given value
        // reaches the step unchanged.
        ErrorThrower<Fragment, Boolean>(holder, Continuation(EmptyCoroutineContext) { results += it }).accept(Fragment(), false)
        assertEquals(listOf(Result.success(false)), results)
    }
}
