/*
 * Inflates a layout through DataBindingUtil and checks that the result is a Layout1Binding whose
 * fields point at their view ids and which is registered on its root view. It then calls
 * BindingMapper.getDataBinder directly with a view carrying a foreign tag and with one carrying no
 * tag, and expects both to be refused.
 */
package app.corebinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.BindingMapper
import app.modules.binding.databinding.Layout1Binding
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingMapperJoinTest {

    @Test
    fun audioRowInflatesThroughTheAppsMappersAndAForeignTagIsRefused() {
        val context = RuntimeEnvironment.getApplication()
        // DataBindingUtil reaches BindingMapper through the app's mapper and MainBinderMapper
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.audio_adapter_item, null, false,
        )
        // The explicit cast after the type check gives access to the generated fields.
        assertTrue(binding is Layout1Binding)
        binding as Layout1Binding
        assertEquals(R.id.icon_image, binding.iconImage.id)
        assertEquals(R.id.size_text, binding.sizeText.id)
        assertEquals(R.id.length_text, binding.lengthText.id)
        assertEquals(R.id.audio_do, binding.audioDo.id)
        // getBinding on the root returns the same object, so the root holds its binding for later
        // lookups.
        assertSame(binding, DataBindingUtil.getBinding<ViewDataBinding>(binding.root))

        val foreign = FrameLayout(context).apply { tag = "layout/other_0" }
        val refused = assertThrows(IllegalArgumentException::class.java) {
            BindingMapper().getDataBinder(null, foreign, R.layout.audio_adapter_item)
        }
        // The error message ends with the offending tag, so only its suffix is matched.
        assertTrue(refused.message!!.endsWith("layout/other_0"))
        // A view with no tag also throws. Any RuntimeException is accepted here, so the exact
        // exception type is left open.
        assertThrows(RuntimeException::class.java) {
            BindingMapper().getDataBinder(null, FrameLayout(context), R.layout.audio_adapter_item)
        }
    }
}
