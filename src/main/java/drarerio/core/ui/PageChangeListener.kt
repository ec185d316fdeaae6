package drarerio.core.ui

import androidx.viewpager.widget.ViewPager
import app.gallery.recycled.RecycledActivity

/** Sets the recycle bin's type to the title of the page that comes into view, which refreshes its buttons. */
class PageChangeListener(private val host: RecycledActivity) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        host.type = host.binding.viewPager.adapter?.getPageTitle(position).toString()
    }
}
