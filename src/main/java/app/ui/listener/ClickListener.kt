/*
 * Callback that receives the clicked View and returns a Boolean to its caller.
 */
package app.ui.listener

import android.view.View

interface ClickListener {
    fun onClick(view: View): Boolean
}
