/*
 * Inflates the H5 draw layout and wraps it in DrawBindingImpl by hand, as generated data binding
 * code would. It checks that the binding takes the inflated root, clears the layout tag from it
 * and registers itself as the root's binding. It also checks that a pending rebind exists after
 * construction and is gone after executePendingBindings.
 */
package app.adstest5

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.binding.draw.DrawBindingImpl
import com.android.client.app.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawBindingTest {

    @Test
    fun bindsTheH5DrawLayoutAndClearsItsFlagsOnExecute() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.layout_h5_draw_ep, null)
        // The tag is set by hand to the data binding form the generated class expects on its root;
        // the binding clears it, as the assertion below shows.
        root.tag = "layout/layout_h5_draw_ep_0"

        // A null component is passed; this binding needs none to wrap the root.
        val binding = DrawBindingImpl(null, root)

        assertSame(root, binding.mboundView0)
        assertSame(root, binding.root)
        assertNull(root.tag)
        assertSame(binding, DataBindingUtil.getBinding<DrawBindingImpl>(root))
        // The view with id draw is a Button.
        assertTrue(root.findViewById<View>(R.id.draw) is Button)
        assertTrue(binding.hasPendingBindings())
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}
