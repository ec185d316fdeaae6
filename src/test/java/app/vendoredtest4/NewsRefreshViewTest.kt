/*
 * Tests the pull-to-refresh header. It keeps a fixed size whatever the measure spec asks for,
 * turns the pull distance into a progress capped at 1, and holds a repeating animator whose end
 * leaves progress at 1.
 */
package app.vendoredtest4

import android.graphics.Color
import android.view.View
import com.bytedance.sdk.dp.core.view.news.DPNewsRefreshView
import internal.core.base.common.utils.ui.DensityUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NewsRefreshViewTest {

    @Test
    fun theHeaderKeepsItsSizeFollowsThePullUpToFullAndAnimatesWhileRefreshing() {
        val header = DPNewsRefreshView(RuntimeEnvironment.getApplication())
        assertEquals(Color.parseColor("#f04142"), header.paint.color)

        header.measure(
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
        )
        // Even with an exact 500 by 500 spec, the header measures 25 by 17 dp.
        assertEquals(DensityUtils.dp2px(25f), header.measuredWidth)
        assertEquals(DensityUtils.dp2px(17f), header.measuredHeight)

        header.onPull(30f, 120f, 30f)
        // A pull of 30 against 120 gives 30 / 120 = 0.25, and 300 against 120 is capped at 1.
        assertEquals(0.25f, header.progress, 0f)
        header.onPull(300f, 120f, 300f)
        assertEquals(1f, header.progress, 0f)

        header.a()
        assertEquals(5, header.animator.repeatCount)
        assertEquals(600L, header.animator.duration)
        // The animator is ended at once instead of being run, and progress is then expected at its
        // full value of 1.
        header.animator.end()
        assertEquals(1f, header.progress, 0f)
    }
}
