package app.cylelor.cleaner.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import app.ui.databinding.LayoutBinding
import com.android.client.app.R
import com.google.android.material.tabs.TabLayout

/** Binding of layout cleanup_fragment_document_clean: the document page's tabs, pager and its share and delete buttons. */
class CleanupDocumentBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)
    val viewPager: ViewPager = root.findViewById(R.id.view_pager)
    val shareButton: View = root.findViewById(R.id.share_button)
    val deleteButton: View = root.findViewById(R.id.delete_button)

    /** The share button, under the name the selection observer dims it by. */
    val emptyView: View
        get() = shareButton

    /** The delete button, under the name the selection observer dims it by. */
    val retryButton: View
        get() = deleteButton
}
