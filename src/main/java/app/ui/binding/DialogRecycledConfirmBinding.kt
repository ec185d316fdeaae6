/*
 * Holds the recycle-bin delete confirm's views, looked up once while the binding is constructed
 * over an already inflated root. UiDataBinderMapper creates it for
 * drarerio_dialog_recycled_confirm.
 */
package app.ui.binding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout drarerio_dialog_recycled_confirm: the recycle bin's delete confirm with its two tips, texts, buttons and ad slot. */
class DialogRecycledConfirmBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    /**
     * Each lookup runs in the constructor, so root must be this layout's own root and must hold
     * every id below; nothing is looked up again later.
     */
    val firstTipLayout: View = root.findViewById(R.id.first_tip_layout)
    val secondTipLayout: View = root.findViewById(R.id.second_tip_layout)
    val closeButton: View = root.findViewById(R.id.close_button)
    val deleteButton: View = root.findViewById(R.id.delete_button)
    val confirmButton: View = root.findViewById(R.id.confirm_button)
    val titleText: TextView = root.findViewById(R.id.title_text)
    val subtitleText: TextView = root.findViewById(R.id.subtitle_text)
    val cleanColumnText: TextView = root.findViewById(R.id.clean_column_text)
    val recycledColumnText: TextView = root.findViewById(R.id.recycled_column_text)
    val adContainer: ViewGroup = root.findViewById(R.id.ad_container)
}
