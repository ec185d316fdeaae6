/*
 * Drives RetryHandler, which turns a dialog button code into a yes/no answer based on the static
 * PermissionHelper.requestCode counter. It also checks that PermissionHelper.requestPermissions
 * answers yes when nothing needs asking. The counter is set right before each handler is built
 * because the handler reads it. One callback collects every answer in order.
 */
package app.toolstest3

import android.Manifest
import androidx.fragment.app.FragmentActivity
import app.media.model.ResultCallback
import app.router.extensions.PermissionHelper
import app.router.extensions.RetryHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConsentPermissionFlowTest {

    @Test
    fun agreePassesASecondRefusalGivesUpAndGrantedPermissionsPass() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        val callback = ResultCallback<Boolean> { answers.add(it) }

        // the consent dialog's agree passes at once
        PermissionHelper.requestCode = 0
        // Agree (-1) with the counter at 0 gives true.
        RetryHandler(callback, activity).invoke(-1)
        assertEquals(listOf(true), answers)

        // a refusal after the one more ask gives up
        PermissionHelper.requestCode = 1
        RetryHandler(callback, activity).invoke(-2)
        assertEquals(listOf(true, false), answers)
        // After the refusal (-2) at counter 1 the answer is false and the counter has moved on to
        // 2.
        assertEquals(2, PermissionHelper.requestCode)

        // no permissions to ask for: granted at once; permissions the user already gave: granted
        answers.clear()
        val rationale = mutableListOf<Boolean>()
        // An empty permission array is answered true.
        PermissionHelper.requestPermissions(activity, emptyArray(), ResultCallback { rationale.add(it) }, callback)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        PermissionHelper.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), ResultCallback { rationale.add(it) }, callback)
        // Runs anything posted to the main looper, so answers from posted work have arrived before
        // the asserts.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true, true), answers)
        // Across both requests the rationale callback ran once, with false.
        assertEquals(listOf(false), rationale)
    }
}
