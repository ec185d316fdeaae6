package app.common.theme

import com.android.client.app.R

/** The themes that the app's dialogs take. */
object ThemeHelper {
    /** The theme of a plain dialog: no title, a see-through window, the screen dimmed behind it. */
    fun defaultDialogTheme(): Int = R.style.DefaultDialogTheme
}
