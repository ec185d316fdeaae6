package app.wallpaper.detail.adapter

import android.graphics.drawable.Drawable
import android.view.View
import O00000O0.o0o0000o.oOooO00O.oOO0O0o.O00000O0_2
import O00000O0.o0o0000o.oOooO00O.oOO0O0o.o0OoO00O.oOooOOO0
import O00000O0.o0o0000o.oOooO00O.oooOooOO.oOooO00O
import O00000O0.o0o0000o.oOooO00O.oooOooOO.oooOooOO.oo0ooOoo_2

class ImageLoadListener2(private val holder: CardItemHolder) : O00000O0_2<Drawable> {
    override fun oOooO00O(
        e: oo0ooOoo_2?, model: Any?,
        target: oOooOOO0<Drawable?>?, isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun oOoOO000(
        resource: Drawable?, model: Any?,
        target: oOooOOO0<Drawable?>?, dataSource: oOooO00O?, isFirstResource: Boolean
    ): Boolean {
        holder.loadingText.visibility = View.GONE
        return false
    }
}
