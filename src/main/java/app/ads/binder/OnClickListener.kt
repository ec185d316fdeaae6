package app.ads.binder

import android.view.View
import app.ui.tile.ImageTile

/** Click on a native ad's click area: hands the click to the ad's own click listener. */
class OnClickListener(private val tile: ImageTile) : View.OnClickListener {
    override fun onClick(v: View) {
        tile.clickListener?.onClick(v)
    }
}
