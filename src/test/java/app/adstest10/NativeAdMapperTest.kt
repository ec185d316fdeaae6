/*
 * Checks NativeAdDataBinderMapper both through DataBindingUtil's mapper chain and when called
 * directly. Through the chain, inflating the tip template reaches this mapper, which throws for an
 * untagged root. Called directly, it returns null for a layout it does not list and binds a root
 * carrying the tag it accepts. It refuses any other tag with an IllegalArgumentException whose
 * message is that tag.
 */
package app.adstest10

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ads.nativead.binder.NativeAdDataBinderMapper
import app.ads.nativead.binder.NativeTipBinding
import app.ads.nativead.binder.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NativeAdMapperTest {

    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun theAppsMapperChainReachesTheTemplateMapperWhichWantsATaggedRoot() {
        // No mapper ahead of it knows the tip template: the template mapper is asked and refuses the untagged root
        assertThrows(RuntimeException::class.java) {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.ad_render_tip_native, null, false)
        }
        // A layout that it does not list is left to the others
        assertNull(NativeAdDataBinderMapper().getDataBinder(null, View(RuntimeEnvironment.getApplication()), R.layout.api_activity_ad))
    }

    @Test
    fun aRootUnderTheTemplatesTagIsBoundAndAnyOtherTagIsRefused() {
        val root = inflater.inflate(R.layout.ad_render_tip_native, null)
        root.tag = ""
        // Binding the tagged root yields a NativeTipBinding whose titleView is the very view in
        // the layout. The binding is also registered on the root, so DataBindingUtil.getBinding
        // returns the same object.
        val binding = NativeAdDataBinderMapper().getDataBinder(null, root, R.layout.ad_render_tip_native)
        assertTrue(binding is NativeTipBinding)
        binding as NativeTipBinding
        assertSame(root.findViewById<TextView>(R.id.title_view), binding.titleView)
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(root))

        val other = inflater.inflate(R.layout.ad_render_tip_native, null)
        other.tag = "layout/ad_render_tip_native_0"
        val refused = assertThrows(IllegalArgumentException::class.java) {
            NativeAdDataBinderMapper().getDataBinder(null, other, R.layout.ad_render_tip_native)
        }
        assertEquals("layout/ad_render_tip_native_0", refused.message)
    }
}
