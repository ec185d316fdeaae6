/*
 * Provides a guide item for a ViewStateProvider host: fixed style, size and order values, and a
 * data-bound layout whose guide image forwards debounced clicks to an optional listener.
 */
package app.guide.item

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.router.extensions.debouncedClicks
import com.app.module.main.R
import com.app.module.main.databinding.DazibaoItemGuideFirstBinding
import app.ui.state.ViewStateProvider

class ClickableItemFactory(
    @JvmField val clickListener: View.OnClickListener?
) : ViewStateProvider {

    override fun getStyleRes(): Int = -18

    override fun getLayoutWidth(): Int = 48

    override fun getLayoutHeight(): Int = 90

    override val order: Int = 4

    override fun inflateLayout(inflater: LayoutInflater): View {

        // Inflated without a parent and without a binding component
        val binding = DataBindingUtil.inflate<DazibaoItemGuideFirstBinding>(
            inflater,
            R.layout.quavilor_item_guide_first,
            null,
            false,
            null
        )

        // With a null clickListener the debounced callback still runs but forwards nothing.
        binding.guideImage.debouncedClicks {
            clickListener?.onClick(it)
        }

        // The root has no parent, so the caller must attach it.
        return binding.root
    }
}
