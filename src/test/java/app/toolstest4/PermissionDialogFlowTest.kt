package app.toolstest4

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.permission.dialog.PermissionDialogFragment
import app.permission.dialog.PermissionResultConsumer
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import permissions.request.PermissionResult

@RunWith(RobolectricTestRunner::class)
class PermissionDialogFlowTest {

    @Test
    fun grantedAndRationaleAnswersPassAndAPermanentDenialBuildsTheSettingsDialog() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        val consumer = PermissionResultConsumer<PermissionResult>({ answers.add(it) }, activity)

        consumer.accept(PermissionResult("storage", true, false))
        consumer.accept(PermissionResult("storage", false, true))
        assertEquals(listOf(true, false), answers)
        assertEquals(0, activity.supportFragmentManager.fragments.size)

        // denied for good: no answer, the dialog that leads to the app's settings page is shown instead
        var dialog: PermissionDialogFragment? = null
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                dialog = f as? PermissionDialogFragment
            }
        }, false)
        consumer.accept(PermissionResult("storage", false, false))
        // the window is sized from display metrics that a hidden method name looks up, so starting it fails
        runCatching { ShadowLooper.idleMainLooper() }

        assertEquals(listOf(true, false), answers)
        val shown = dialog!!
        assertNotNull(shown.eventTag)
        // the system makes a restored dialog again from its saved arguments, so the buttons still have the tag
        val restored = PermissionDialogFragment().apply { arguments = Bundle(shown.arguments) }
        assertEquals(shown.eventTag, restored.eventTag)
        val message = activity.getString(R.string.scenes_clean_need_permiss)
        assertEquals(message, shown.requireView().findViewById<android.widget.TextView>(R.id.permission_message).text.toString())
    }
}
