/*
 * A Robolectric test for the report screen, which reads its draw params and report type from
 * static fields rather than from an intent. Building the activity sets the params' report top
 * padding to 0, adds the report page to the container and wires the close button to finish. The
 * static fields are reset after the test so no other test sees them.
 */
package app.vendoredtest7

import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.act.DPReportActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {

    @After
    fun restore() {
        // drawParams and reportType are static, so values set here would stay in place for later
        // tests without this reset.
        DPReportActivity.drawParams = null
        DPReportActivity.reportType = 0
    }

    @Test
    fun theReportScreenShowsItsPageWithNoTopPaddingAndItsCloseButtonLeaves() {
        val params = DPWidgetDrawParams.obtain()
        // Fresh params start with a report top padding of 64, so the later 0 must come from the
        // activity.
        assertEquals(64f, params.mReportTopPadding)
        DPReportActivity.drawParams = params
        DPReportActivity.reportType = 2

        // No intent is given; the activity takes everything from the static fields set just above.
        val activity = Robolectric.buildActivity(DPReportActivity::class.java).setup().get()

        assertEquals(0f, params.mReportTopPadding)
        val page: Fragment? = activity.supportFragmentManager.findFragmentById(R.id.ttdp_container)
        assertNotNull(page)
        assertTrue(page!!.isAdded)

        activity.findViewById<View>(R.id.ttdp_close).performClick()
        assertTrue(activity.isFinishing)
    }
}
