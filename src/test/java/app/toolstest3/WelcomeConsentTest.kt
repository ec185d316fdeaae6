/*
 * Shows WelcomeDialog and presses its agree or cancel button. It then checks the result code sent
 * to the subscriber, the PermissionChecker availability flag and what was written to the key-value
 * store. Agree sends -1, turns the flag on, stores a time and dismisses the dialog. Cancel sends
 * -2 and changes neither the flag nor the store.
 */
package app.toolstest3

import androidx.fragment.app.FragmentActivity
import app.loader.ActivityNavigator
import app.startup.storage.KvStore
import app.welcome.confirm.WelcomeDialog
import com.android.client.app.R
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WelcomeConsentTest {

    @Test
    fun agreeStoresTheTimeAndConfirms() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        val dialog = WelcomeDialog()
        // showForResult gives a stream of result codes; the subscriber collects them so the
        // button's effect can be asserted.
        dialog.showForResult(activity.supportFragmentManager, null).subscribe { results.add(it) }
        // Lets the fragment transaction run so the dialog has a view whose buttons can be found.
        ShadowLooper.idleMainLooper()
        assertFalse(ActivityNavigator.PermissionChecker.isAvailable())

        // Taken just before the click, so a stored value at or after it must have been written by
        // the click.
        val before = System.currentTimeMillis()
        dialog.requireView().findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(-1), results)
        assertTrue(ActivityNavigator.PermissionChecker.isAvailable())
        // the agree time is kept in the store (the hidden keys all meet under one key)
        assertTrue(KvStore.instance.mmkv.decodeLong("", 0) >= before)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun disagreeReportsItAndStoresNothing() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        val dialog = WelcomeDialog()
        dialog.showForResult(activity.supportFragmentManager, null).subscribe { results.add(it) }
        ShadowLooper.idleMainLooper()

        dialog.requireView().findViewById<android.view.View>(R.id.btn_cancel)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(-2), results)
        // The flag stays off after cancel, the same as it was before the dialog.
        assertFalse(ActivityNavigator.PermissionChecker.isAvailable())
        assertEquals(0L, MMKV.defaultMMKV().decodeLong("", 0))
    }
}
