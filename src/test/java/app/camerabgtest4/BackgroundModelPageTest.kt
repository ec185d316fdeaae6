/*
 * Checks that the route "/change/background/model/main" resolves to BackgroundModelActivity. It
 * then creates that activity with an intent holding a one-element Parcelable list and expects the
 * creation to fail with a HandlerException in the cause chain.
 */
package app.camerabgtest4

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.background.BackgroundModelActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackgroundModelPageTest {

    @Test
    fun theModelPageIsRoutedAndStopsAtItsHiddenFragmentRoute() {
        val postcard = ARouter.getInstance().build("/change/background/model/main")
        // completion fills the postcard's destination from ARouter's route tables.
        LogisticsCenter.completion(postcard)
        assertEquals(BackgroundModelActivity::class.java, postcard.destination)

        // the position, mode and list share one hidden (empty) key: the list is put last
        val intent = Intent(RuntimeEnvironment.getApplication(), BackgroundModelActivity::class.java)
            .putParcelableArrayListExtra("", arrayListOf<Parcelable>(Bundle()))
        // Only create() is called; runCatching keeps the exception it throws and does not let it
        // fail the test.
        val error = runCatching { Robolectric.buildActivity(BackgroundModelActivity::class.java, intent).create() }.exceptionOrNull()
        // The HandlerException may be wrapped, so the error and each of its causes are searched.
        assertTrue(generateSequence(error) { it.cause }.any { it is HandlerException })
    }
}
