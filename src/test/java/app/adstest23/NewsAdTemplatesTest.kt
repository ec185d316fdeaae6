/*
 * Checks that both news ad adapters create an AdTemplateHolder whose binding is the layout's
 * generated binding class. The holder's trackable views must be the container, title, description
 * and image, in that order. Holders are created with a real activity and a FrameLayout parent that
 * is not attached.
 */
package app.adstest23

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.news.ad.template.AdTemplateDelegate
import app.news.ad.template.NewsImageTextAdAdapter
import app.news.ad.template.NewsMediaAdAdapter
import app.news.feed.main.databinding.ImageTextAdBinding
import app.news.feed.main.databinding.onEmptyState
import app.share.model.ShareMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsAdTemplatesTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val parent = FrameLayout(activity)

    @Test
    fun theImageTextTemplateTracksItsLayoutsContainerTitleDescriptionAndImage() {
        // The adapter's lambda does nothing; only onCreateViewHolder is exercised. The holder is
        // then cast so its binding and tracked views can be read.
        val holder = NewsImageTextAdAdapter { }.onCreateViewHolder(LayoutInflater.from(activity), parent)
            as AdTemplateDelegate.AdTemplateHolder<*>
        val row = holder.binding as ImageTextAdBinding
        assertSame(holder.itemView, row.root)
        // The list is compared in order, so the container must come first and the image last.
        assertEquals(listOf(row.containerView, row.titleView, row.descriptionView, row.imageView), holder.trackableViews.value)
        // the template base's bind stops on its uninitialized property, as it is made
        assertThrows(UninitializedPropertyAccessException::class.java) { holder.bind(ShareMessage()) }
    }

    @Test
    fun thePictureTemplateTracksItsLayoutsContainerTitleDescriptionAndImage() {
        val holder = NewsMediaAdAdapter { }.onCreateViewHolder(LayoutInflater.from(activity), parent)
            as AdTemplateDelegate.AdTemplateHolder<*>
        // The media adapter's binding class is onEmptyState, used as it is named.
        val row = holder.binding as onEmptyState
        assertEquals(listOf(row.containerView, row.titleView, row.descriptionView, row.imageView), holder.trackableViews.value)
    }
}
