package app.gallery.preview.listener

/** Told the position (or progress value) a control was set to. */
interface OnItemClickListener {
    fun onItemClick(position: Int)
}
