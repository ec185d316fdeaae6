package app.cylelor.ui

import androidx.viewpager.widget.ViewPager

/** Sorts the video page's grids by the first mode of the page that comes into view (newest first, or largest first). */
class PageChangeListener(private val host: VideoCleanFragment) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        val modes = if (position == 0) host.dialogHelper.getPageCounts() else host.dialogHelper.getPageSizes()
        host.requireViewModel().settingsStore.update(modes[0])
    }
}
