package app.cleanup.binding.generated

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/**
 * Binding of layout cleanup_fragment_tencent_clean: the WeChat/QQ clean page's header, section and
 * recommended-tools slots. While a scan runs the header is the progress view and the recommendations
 * are the content it hides.
 */
class CleanupFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val headerContainer: FrameLayout = root.findViewById(R.id.header_container)
    val sectionContainer: FrameLayout = root.findViewById(R.id.section_container)
    val recommendContainer: FrameLayout = root.findViewById(R.id.recommend_container)

    val progressView: View
        get() = headerContainer

    val contentView: View
        get() = recommendContainer
}
