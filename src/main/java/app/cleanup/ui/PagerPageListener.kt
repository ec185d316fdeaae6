/*
 * Records each newly selected pager page on the host activity, then asks it to load that page.
 */
package app.cleanup.ui

import androidx.viewpager2.widget.ViewPager2
import app.gallery.GalleryPreviewActivity

class PagerPageListener(private val host: GalleryPreviewActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(pageIndex: Int) {
        host.currentIndex = pageIndex
        GalleryPreviewActivity.launchLoad(host)
    }
}
