package app.callbacks.layout

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.android.client.app.R
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout open__item_permissions: one permission of the welcome dialog, its icon, name and use. */
class ItemPermissionsBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val ivIcon: android.widget.ImageView = root.findViewById(com.android.client.app.R.id.iv_icon)
    val tvName: android.widget.TextView = root.findViewById(com.android.client.app.R.id.tv_name)
    val tvDesc: android.widget.TextView = root.findViewById(com.android.client.app.R.id.tv_desc)

    /** Shows [item]: its icon (code), name (title) and use (body). */
    fun setItem(item: app.welcome.confirm.ConfirmItem) {
        if (item.code != 0) ivIcon.setImageResource(item.code) else ivIcon.setImageDrawable(null)
        tvName.text = item.title
        tvDesc.text = item.body
    }
}

/** Binding of layout open__layout_welcome1 (the welcome consent dialog): title, text, hint, permission list and buttons; the view model's texts fill the title and hint. */
class Welcome1Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val tvTitle: android.widget.TextView = root.findViewById(com.android.client.app.R.id.tv_title)
    val tvContent: android.widget.TextView = root.findViewById(com.android.client.app.R.id.tv_content)
    val tvHint: android.widget.TextView = root.findViewById(com.android.client.app.R.id.tv_hint)
    val rvPermissions: androidx.recyclerview.widget.RecyclerView = root.findViewById(com.android.client.app.R.id.rv_permissions)
    val btnAgree: View = root.findViewById(com.android.client.app.R.id.btn_agree)
    val btnDisagree: View = root.findViewById(com.android.client.app.R.id.btn_disagree)

    /** Shows the view model's title and hint as they change. */
    fun setViewModel(viewModel: app.welcome.confirm.LinkTextViewModel) {
        viewModel.primaryLinkText.observeForever { tvTitle.text = it }
        viewModel.secondaryLinkText.observeForever { tvHint.text = it }
    }
}

/** Binding of layout open__layout_welcome1_confirm (the consent dialog asked again): its text and its two buttons. */
class Welcome1ConfirmBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val tvContent: android.widget.TextView = root.findViewById(com.android.client.app.R.id.tv_content)
    val btnConfirm: android.view.View = root.findViewById(com.android.client.app.R.id.btn_confirm)
    val btnCancel: android.view.View = root.findViewById(com.android.client.app.R.id.btn_cancel)
}

/** Binding of layout open_activity_ad, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class ActivityAdBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open_dialog_web, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class DialogWebBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open_fragment_about (the about page): its row list and the channel row, shown once it is set. */
class FragmentAboutBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val recyclerView: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.about_list)
    val sourceRow: View = root.findViewById(R.id.about_source_row)
    val sourceTitle: TextView = root.findViewById(R.id.about_source_title)
    val sourceDetail: TextView = root.findViewById(R.id.about_source_detail)

    /** Shows [item]'s title and detail in the channel row. */
    fun setSourceItem(item: app.about.feed.AboutFragment.MenuItem) {
        sourceTitle.text = item.title
        sourceDetail.text = item.detail
        sourceRow.visibility = View.VISIBLE
    }
}

/** Binding of layout open_fragment_tab_container: a content tab's banner, content, progress, message and bottom bar. */
class TabContainerBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val bannerView: FrameLayout = root.findViewById(R.id.tab_banner)
    @JvmField val contentView: FrameLayout = root.findViewById(R.id.tab_content)
    @JvmField val fragmentContainer: FrameLayout = root.findViewById(R.id.tab_fragment_container)
    @JvmField val progressView: ProgressBar = root.findViewById(R.id.tab_progress)
    @JvmField val messageView: TextView = root.findViewById(R.id.tab_message)
    @JvmField val bottomLayout: FrameLayout = root.findViewById(R.id.tab_bottom)
}

/** Binding of layout open_include_header, as LayoutBinderMapper creates it; the layout's screen is not written yet. */
class IncludeHeaderBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout open_item_about_opt2: one row of the about page, its title, its detail (type 2) or arrow (type 1). */
class ItemAboutOpt2Binding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val itemContainer: View = root.findViewById(R.id.about_item_container)
    val tvTitle: TextView = root.findViewById(R.id.about_item_title)
    val tvDetail: TextView = root.findViewById(R.id.about_item_detail)
    val ivArrow: View = root.findViewById(R.id.about_item_arrow)

    private var shown: app.about.feed.AboutFragment.MenuItem? = null

    /** The row's item, once set. */
    val item: app.about.feed.AboutFragment.MenuItem?
        get() = shown

    /** Shows [item]: its title, and its detail for a detail row (type 2) or an arrow for a link row. */
    fun setItem(item: app.about.feed.AboutFragment.MenuItem?) {
        shown = item
        tvTitle.text = item?.title
        val detailRow = item?.type == 2
        tvDetail.text = if (detailRow) item?.detail else ""
        tvDetail.visibility = if (detailRow) View.VISIBLE else View.GONE
        ivArrow.visibility = if (detailRow) View.GONE else View.VISIBLE
    }
}
