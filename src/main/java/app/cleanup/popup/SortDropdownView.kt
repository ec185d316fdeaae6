/*
 * A sort selector that shows a tab title with an arrow and opens a SortPopupWindow beneath itself.
 * Every constructor runs initView, so the title, the icon and the popup exist before
 * setupWithTabLayout or showDropdown is called. setupWithTabLayout pushes the tab's items into the
 * popup's adapter. The arrow points up while the popup is open and back down once it is dismissed.
 */
package app.cleanup.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.cleanup.binding.R
import app.config.SelectableItem
import app.core.di.AppComponentHolder

class SortDropdownView : LinearLayout {
    var popupWindow: SortPopupWindow? = null
    var tabData: TabData? = null

    var tabName: TextView? = null
    var expandIcon: ImageView? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        initView(context)
    }

    /**
     * Opens the popup 18dp below this view, rounding dp to whole pixels (density 2.0 gives 36.5,
     * stored as 36), and flips the arrow up.
     */
    fun showDropdown() {
        popupWindow?.let {
            val resources = AppComponentHolder.baseAppComponent.context().resources
            // 18dp vertical offset below this view
            it.showAsDropDown(this, 0, (resources.displayMetrics.density * 18.0f + 0.5f).toInt())
        }
        expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_white)
    }

    fun initView(context: Context) {
        val view = LayoutInflater.from(context).inflate(R.layout.cleanup_tabs, this, true)


        tabName = view.findViewById(R.id.tab_name)
        expandIcon = view.findViewById(R.id.expand_icon)

        popupWindow = SortPopupWindow(context)
        // However the popup closes, this listener is what turns the arrow back down.
        popupWindow!!.setOnDismissListener {
            expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
        }
    }

    /**
     * A null tabData clears the title and leaves the popup's items as they were; otherwise the
     * list is replaced and fully redrawn.
     */
    fun setupWithTabLayout(tabData: TabData?) {
        this.tabData = tabData

        tabName?.text = tabData?.title
        tabData?.let {
            val sortItems = it.items
            popupWindow?.run {
                adapter.items = sortItems
                adapter.notifyDataSetChanged()
            }
        }
    }

    data class TabData(var title: String, var items: List<SelectableItem>)

}
