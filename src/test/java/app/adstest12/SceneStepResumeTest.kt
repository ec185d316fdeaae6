/*
 * Checks that a step suspended on a ResumeAdapter continues with the result handed to accept for
 * its page. The step suspends inside runBlocking, the adapter resumes the continuation, and
 * runBlocking returns that value.
 */
package app.adstest12

import androidx.fragment.app.Fragment
import app.ads.delaycontrol.ResumeAdapter
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneStepResumeTest {

    private fun step(page: Fragment, result: Boolean): Boolean = runBlocking {
        suspendCancellableCoroutine { continuation ->
            ResumeAdapter<Fragment, Boolean>(continuation).accept(page, result)
        }
    }

    @Test
    fun aStepWaitingForItsPageGoesOnWithThePagesResult() {
        assertEquals(listOf(true, false), listOf(step(Fragment(), true), step(Fragment(), false)))
    }
}
