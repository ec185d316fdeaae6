/*
 * Resolves the route "/magic/camera/result/main" with ARouter's LogisticsCenter to check that it
 * maps to FenriZaResultActivity, then creates that activity and expects the creation to fail with
 * a HandlerException somewhere in the cause chain.
 */
package app.camerabgtest16

import app.magic.result.FenriZaResultActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MagicResultHostTest {

    @Test
    fun theResultHostIsRoutedAndStopsAtTheHiddenRouteOfItsPage() {
        val postcard = ARouter.getInstance().build("/magic/camera/result/main")
        // completion fills the postcard's destination from ARouter's route tables.
        LogisticsCenter.completion(postcard)
        assertEquals(FenriZaResultActivity::class.java, postcard.destination)

        val error = runCatching { Robolectric.buildActivity(FenriZaResultActivity::class.java).create() }.exceptionOrNull()
        // The HandlerException may be wrapped, so the error and each of its causes are searched.
        assertTrue(generateSequence(error) { it.cause }.any { it is HandlerException })
    }
}
