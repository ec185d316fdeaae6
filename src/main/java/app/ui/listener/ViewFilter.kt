/*
 * Decides for each View, given whether it is selected, if it is accepted.
 */
package app.ui.listener

import android.view.View

interface ViewFilter {
    fun accept(view: View, isSelected: Boolean): Boolean
}
