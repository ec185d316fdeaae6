package app.binding.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticLayoutBinding
import app.main.ui.databinding.CleanupPresenter
import app.main.ui.databinding.EmptyStateView
import com.airbnb.lottie.LottieAnimationView
import ui.titlebar.TitleBar

/**
 * Binding of layout notify_fragment_content (the notification cleaner's list): the title bar, the list, its loading
 * and empty views, and the select-all and delete buttons.
 */
abstract class NotifyContentBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val cleanIcon: ImageView,
    @JvmField val contentView: View,
    @JvmField val deleteButton: View,
    override val emptyLayout: View,
    override val emptyStateView: EmptyStateView,
    @JvmField val loadingView: View,
    @JvmField val lottieView: LottieAnimationView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val selectAllButton: View,
    @JvmField val titleBar: TitleBar,
) : StaticLayoutBinding(bindingComponent, root), CleanupPresenter
