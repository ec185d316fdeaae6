/*
 * Applies HotNewsItemWidgetViews, which records visibility and text settings for one row of the
 * hot-news widget list, onto a FrameLayout. It then checks that the inflated row shows what was
 * recorded. The two tests cover the row's two modes: an item row with its text and keyword tag,
 * and an empty row that hides the item layout and shows a message instead.
 */
package app.newstest4

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.news.hotwidget.HotNewsItemWidgetViews
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HotItemWidgetViewsTest {

    @Test
    fun hotItemRowShowsTitleAndHidesEmptyText() {
        val context = RuntimeEnvironment.getApplication()
        val views = HotNewsItemWidgetViews()
        views.setViewVisibility(R.id.item_hot_layout, View.VISIBLE)
        views.setViewVisibility(R.id.item_empty_tv, View.GONE)
        views.setTextViewText(R.id.item_hot_text_tv, "1 weather today")
        views.setViewVisibility(R.id.item_hot_keyword_tv, View.VISIBLE)

        // apply inflates the row using the FrameLayout as parent and carries out the settings
        // recorded above on the new views.
        val row = views.apply(context, FrameLayout(context))

        assertEquals("1 weather today", row.findViewById<TextView>(R.id.item_hot_text_tv).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.item_empty_tv).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.item_hot_keyword_tv).visibility)
    }

    @Test
    fun emptyRowShowsItsMessageInsteadOfTheItem() {
        val context = RuntimeEnvironment.getApplication()
        val views = HotNewsItemWidgetViews()
        views.setViewVisibility(R.id.item_hot_layout, View.GONE)
        views.setViewVisibility(R.id.item_empty_tv, View.VISIBLE)
        // Only the empty view's text is set here. The item's text view keeps whatever its layout
        // gives it.
        views.setTextViewText(R.id.item_empty_tv, "loading")

        val row = views.apply(context, FrameLayout(context))

        assertEquals(View.GONE, row.findViewById<View>(R.id.item_hot_layout).visibility)
        assertEquals("loading", row.findViewById<TextView>(R.id.item_empty_tv).text.toString())
    }
}
