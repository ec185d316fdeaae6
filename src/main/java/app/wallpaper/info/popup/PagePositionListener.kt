package app.wallpaper.info.popup

/**
 * An interface to listen for page changes in a ViewPager-like layout.
 */
interface PagePositionListener {
    /**
     * Called with the position of a child view and the direction of the last scroll.
     * @param isNext True if the last scroll distance was not negative.
     * @param position The position of the page.
     */
    fun onPageChanged(isNext: Boolean, position: Int)

    /**
     * Called when a page has been selected and snapped into place.
     * @param position The position of the selected page.
     * @param isLast True if the selected page is the last one.
     */
    fun onPageSelected(position: Int, isLast: Boolean)

    /**
     * Called to reset any state.
     */
    fun reset()
}
