package app.cleanup.ui.header

import android.content.Context
import android.view.View

/**
 * ContextViewHolder - Base class for custom views tied to a Context.
 *
 * This abstract class:
 * - Automatically creates its view using [createView(context)]
 * - Stores the created view in [contentView]
 * - Provides a reference to the [context] used to create the view
 *
 * Subclasses should override [createView] to inflate a layout and return the view.
 */
abstract class ContextViewHolder<T>(val context: Context) {

    /**
     * The main content view associated with this holder.
     */
    lateinit var contentView: View

    init {
        // Create the view via subclass logic when initialized
        setView(createView(context))
    }

    /**
     * Setter for the main view.
     *
     * @param view The UI view to assign to this holder.
     */
    open fun setView(view: View) {
        this.contentView = view
    }

    /**
     * Abstract method to be implemented in subclasses to inflate and configure the view.
     *
     * @param context The Android context required for LayoutInflater.
     * @return The created view.
     */
    abstract fun createView(context: Context): View
}
