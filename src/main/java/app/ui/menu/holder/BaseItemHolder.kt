/*
 * Builds a holder's view in init, before subclass fields are set, and stores it as rootView.
 */
package app.ui.menu.holder

import android.content.Context
import android.view.View

abstract class BaseItemHolder<T>(val context: Context) {
    abstract fun createView(context: Context): View

    lateinit var rootView: View

    open fun setView(view: View) {
        this.rootView = view
    }

    init {
        setView(createView(context))
    }
}
