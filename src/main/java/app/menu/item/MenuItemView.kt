/*
 * Builds one menu row by inflating a data-binding layout, then tuning the container's background,
 * side margins and bottom padding, and the title, subtitle and icon constraints, from open hook
 * methods that subclasses override. createItemView must run first, because it assigns the lateinit
 * binding that every view getter reads. Each getter clones the container's current constraints,
 * changes one margin or size, and applies them back. The defaults of getNameTextSize and
 * getIconMargin throw, so getTitleView and getIconView need a subclass that overrides them.
 */
package app.menu.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.cleanup.ui.util.dpToPx
import com.android.client.app.R.color as Colors
import com.android.client.app.R.id as Ids
import com.android.client.app.R.layout as ItemBinding
import app.ui.menu.holder.MenuItemAdapter
import app.cleanup.ui2.presenter.MenuItemBinding
import app.core.di.AppComponentHolder

open class MenuItemView : MenuItemAdapter() {

    /**
     * Assigned only in createItemView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: MenuItemBinding

    override fun createItemView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
    ): View {
        // attachToRoot is false, so the caller is the one that adds the returned root to
        // viewGroup.
        val viewBinding = DataBindingUtil.inflate<MenuItemBinding>(
            inflater,
            ItemBinding.cleanup_menu_item_style_12,
            viewGroup,
            false
        )
        binding = viewBinding

        val backgroundResId = getBackgroundResId()
        // A null result keeps whatever background the layout itself declares.
        if (backgroundResId != null) {
            binding.root.setBackgroundResource(backgroundResId)
        }

        // The same dp value goes on left and right, while top and bottom margins are reset to 0;
        // the cast requires the container's parent to supply MarginLayoutParams.
        val horizontalMargin = getHorizontalMargin()
        // Get the layout parameters of the container
        val layoutParams = binding.container.layoutParams as ViewGroup.MarginLayoutParams
        // Set the horizontal margins
        layoutParams.setMargins(
            dpToPx(horizontalMargin),
            0,
            dpToPx(horizontalMargin),
            0
        )
        binding.container.layoutParams = layoutParams

        val bottomPadding = getBottomPadding()
        // Replaces all four paddings, so any left, top or right padding from the layout becomes 0.
        binding.container.setPadding(0, 0, 0, dpToPx(bottomPadding))

        return binding.root
    }

    override fun getTitleView(): TextView {
        val textSize = getNameTextSize()
        // The name text size hook is used here as the title's top margin in dp.
        ConstraintSet().apply {
            clone(binding.container)
            setMargin(
                Ids.menu_name_tv,
                ConstraintSet.TOP,
                dpToPx(textSize)
            )
            applyTo(binding.container)
        }
        // Clones the constraints just applied above, so the new top margin stays while the bottom
        // margin is set to 0.
        ConstraintSet().apply {
            clone(binding.container)
            setMargin(
                Ids.menu_name_tv,
                ConstraintSet.BOTTOM,
                dpToPx(0f)
            )
            applyTo(binding.container)
        }
        return binding.title
    }

    override fun getSubtitleView(): TextView {
        val textSize = getDescriptionTextSize()
        ConstraintSet().apply {
            clone(binding.container)
            setMargin(
                Ids.menu_desc_tv,
                ConstraintSet.TOP,
                dpToPx(textSize)
            )
            applyTo(binding.container)
        }
        ConstraintSet().apply {
            clone(binding.container)
            setMargin(
                Ids.menu_desc_tv,
                ConstraintSet.BOTTOM,
                dpToPx(0f)
            )
            applyTo(binding.container)
        }
        return binding.subtitle
    }

    override fun getIconView(): ImageView {
        val margin = getIconMargin()
        // With null, the icon keeps its layout size; otherwise the one value is used for both
        // width and height.
        if (margin != null) {
            ConstraintSet().apply {
                clone(binding.container)
                constrainWidth(Ids.menu_iv, dpToPx(margin))
                constrainHeight(Ids.menu_iv, dpToPx(margin))
                applyTo(binding.container)
            }
        }

        val iconSize = getIconSize()
        // Converts by hand: density 2.0 and iconSize 8 give 16.5, which toInt truncates to 16 px.
        ConstraintSet().apply {
            clone(binding.container)
            // dp to px using the application's display density
            setMargin(
                Ids.menu_iv,
                ConstraintSet.TOP,
                AppComponentHolder.baseAppComponent.context().resources.displayMetrics.density
                    .times(iconSize)
                    .plus(.5f).toInt()
            )
            applyTo(binding.container)
        }
        return binding.icon
    }

    override fun getExtraView(): View? {
        return null
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun getSubtitleColor(): Int {
        return Colors.color_999999
    }

    open fun getBackgroundResId(): Int? {
        return null
    }

    open fun getHorizontalMargin(): Float {
        return 0f
    }

    open fun getBottomPadding(): Float {
        return 0f
    }

    /**
     * Default throws, so getTitleView fails unless a subclass overrides this.
     */
    open fun getNameTextSize(): Float {
        throw NullPointerException()
    }

    open fun getDescriptionTextSize(): Float {
        return 0f
    }

    open fun getIconMargin(): Float? {
        throw NullPointerException()
    }

    open fun getIconSize(): Float {
        return 0f
    }

    /**
     * Fixed at 10 regardless of getDescriptionTextSize.
     */
    override fun getSubtitleTextSize(): Float {
        return 10f
    }
}
