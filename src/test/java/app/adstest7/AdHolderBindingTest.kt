/*
 * Inflates two native ad layouts through DataBindingUtil, whose generated mapper picks the binding
 * class for each layout. It then checks that the inflated root and the named views land in the
 * holder's fields. The full layout maps to AdViewBinding and the default model layout maps to
 * AdContainerBinding.
 */
package app.adstest7

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import app.ads.holder.AdContainerBinding
import app.ads.holder.AdViewBinding
import app.ads.ui.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdHolderBindingTest {

    @Test
    fun theNativeAdLayoutsInflateThroughTheAppMapperIntoTheirHolders() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)

        // A ViewDataBinding is requested, so the checks below find the concrete class the mapper
        // chose.
        val full = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.api_full_native, null, false)
        assertTrue(full is AdViewBinding)
        full as AdViewBinding
        // The root is the rootLayout field itself, and the close icon field is the same view
        // findViewById returns for ad_close_iv.
        assertSame(full.root, full.rootLayout)
        assertSame(full.root.findViewById(R.id.ad_close_iv), full.adCloseIv)
        // The container sits directly inside the content layout.
        assertSame(full.contentLayout, full.containerLayout.parent)
        // Executing the bindings clears the pending flag.
        full.executePendingBindings()
        assertFalse(full.hasPendingBindings())

        val model = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.api_default_native_model, null, false)
        assertTrue(model is AdContainerBinding)
        // In the model layout, the container is a direct child of the root.
        assertSame(model!!.root, (model as AdContainerBinding).containerLayout.parent)
    }
}
