package app.news.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import oOooOoO.oOoOO000.oooOooOO.OOOO0o.o0OoooOo

/** The title view of a news channel tab, with its [textStyle]. */
class TabTextView(context: Context) : AppCompatTextView(context) {
    @JvmField
    val textStyle = o0OoooOo(this)
}
