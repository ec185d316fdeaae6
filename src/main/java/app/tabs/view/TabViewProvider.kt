/*
 * Builds each tab's title view and keeps its badge in the text. The factory makes a TabTextView
 * from the page's label and the shared TabStyle, and each badge call rewrites the text from the
 * stored label.
 */
package app.tabs.view

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.lazy.BadgeSetter
import com.core.lib.ui.tab.page.TabPage
import com.core.lib.ui.tab.page.TabStyle
import com.google.android.material.tabs.TabLayout

/** Makes the views of the main screen's tabs. */
class TabViewProvider {
    val viewFactory = TabViewFactory()

    class TabViewFactory {
        fun createTabView(context: Context, tab: TabLayout.Tab, page: TabPage): View = TabTextView(context).apply {
            label = page.label.orEmpty()
            textSize = TabStyle.textSize
            gravity = Gravity.CENTER
            // A colour resource of 0 leaves the text view's default colour.
            if (TabStyle.textColorRes != 0) {
                setTextColor(ContextCompat.getColorStateList(context, TabStyle.textColorRes))
            }
        }
    }

    /** A tab's title, with the number or dot of its badge after it. */
    class TabTextView(context: Context) : AppCompatTextView(context), BadgeSetter {
        var label = ""
            set(value) {
                field = value
                text = value
            }

        override fun setBadge(count: Int) {
            // With the label "Home" and a count of 3 the text is "Home 3"; a count of 0 or less
            // shows the label alone.
            text = if (count > 0) "$label $count" else label
        }

        override fun setBadge(visible: Boolean) {
            text = if (visible) "$label \u2022" else label
        }
    }

    companion object {
        val instance by lazy { TabViewProvider() }
    }
}
