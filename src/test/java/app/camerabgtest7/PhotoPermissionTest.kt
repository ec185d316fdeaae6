/*
 * Checks RequestSubscriber.subscribe, which asks a fragment's page for runtime permissions and
 * reports one Boolean to a callback. When the permission is already granted, it answers true at
 * once and the activity sees no request. When it is missing, a request is made and no answer comes
 * until the activity's onRequestPermissionsResult gets a denial and the main looper runs; then
 * false is reported.
 */
package app.camerabgtest7

import android.Manifest
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.camera.image.RequestSubscriber
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PhotoPermissionTest {

    /**
     * The fragment is added by tag with commitNow, so it is attached before subscribe is called.
     * The tests then read permission requests from the activity's shadow.
     */
    private fun pageWithFragment(): Pair<FragmentActivity, Fragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "page").commitNow()
        return activity to fragment
    }

    @Test
    fun aGrantedPermissionIsReportedAtOnce() {
        val (activity, fragment) = pageWithFragment()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val answers = mutableListOf<Boolean>()

        RequestSubscriber.subscribe(null, fragment, arrayOf(Manifest.permission.CAMERA), null, { answers += it }, 0)

        assertEquals(listOf(true), answers)
        // A null last request shows that the grant was read from the shadow application without
        // any prompt.
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun aMissingPermissionIsAskedForAndARefusalIsReported() {
        val (activity, fragment) = pageWithFragment()
        shadowOf(activity.application).denyPermissions(Manifest.permission.CAMERA)
        val answers = mutableListOf<Boolean>()

        RequestSubscriber.subscribe(null, fragment, arrayOf(Manifest.permission.CAMERA), null, { answers += it }, 0)
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The callback stays silent while the request is pending.
        assertEquals(emptyList<Boolean>(), answers)

        activity.onRequestPermissionsResult(
            asked.requestCode,
            asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        // The denial is reported only after the main looper idles, so the answer list is checked
        // after this step.
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(false), answers)
    }
}
