package app.cleanup.scan.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import app.ui.menu.holder.BooleanItemHolder
import app.ui.callback.SelectionListener

abstract class ScanViewBase(context: Context) : BooleanItemHolder(context), SelectionListener {
    abstract val rootView: View
    abstract val contentView: View
    abstract val subtitleText: TextView?
    abstract val titleText: TextView?
    abstract val sizeText: TextView?
    abstract val countText: TextView?
    abstract val detailText: TextView?

    override fun createView(context: Context): View = contentView
}
