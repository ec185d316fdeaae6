/*
 * Checks two things about CashProgressView. It must inflate its first child as a
 * LayoutCashProgressBinding through DataBindingUtil. Its bar and max label must follow mMoney and
 * mMax once the looper has run and the bindings are flushed. With money 40 and max 100, the test
 * expects the bar's max to be 70, its progress 40, and the max label to contain 60.00.
 */
package app.corejobs

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.layout.libcommon.binding.impl.LayoutCashProgressBinding
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.progress.CashProgressView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CashProgressViewTest {

    @Test
    fun theCashProgressLayoutInflatesThroughTheMappersAndItsViewsFollowTheAmounts() {
        val view = CashProgressView(RuntimeEnvironment.getApplication())
        // The layout was inflated by DataBindingUtil through the app's mappers (LibcommonDataBinderMapper)
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view.getChildAt(0))
        // DataBindingUtil.getBinding returns null for a view that data binding did not inflate, so
        // this assertion also checks how the child was inflated.
        assertTrue(binding is LayoutCashProgressBinding)
        binding as LayoutCashProgressBinding
        assertEquals(R.id.cash_progress_bar, binding.progressBar.id)

        view.mMoney = 40f
        view.mMax = 100
        // Two seconds of main-looper time let any posted or timed update run before
        // executePendingBindings flushes the binding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.executePendingBindings()

        assertEquals(70, binding.progressBar.max)
        assertEquals(40, binding.progressBar.progress)
        assertTrue(binding.maxText.text.toString().contains("60.00"))
    }
}
