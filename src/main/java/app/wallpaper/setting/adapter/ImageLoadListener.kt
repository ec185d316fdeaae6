package app.wallpaper.setting.adapter

import android.graphics.drawable.Drawable
import com.example.wallpaper.setting.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import O00000O0.o0o0000o.oOooO00O.oOO0O0o.O00000O0_2
import O00000O0.o0o0000o.oOooO00O.oOO0O0o.o0OoO00O.oOooOOO0
import O00000O0.o0o0000o.oOooO00O.oooOooOO.oooOooOO.oo0ooOoo_2
import O00000O0.o0o0000o.oOooO00O.oooOooOO.oOooO00O

class ImageLoadListener(
    val holder: BaseViewHolder
) : O00000O0_2<Drawable> {
    override fun oOooO00O(
        e: oo0ooOoo_2?,
        model: Any?,
        target: oOooOOO0<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun oOoOO000(
        resource: Drawable?,
        model: Any?,
        target: oOooOOO0<Drawable?>?,
        dataSource: oOooO00O?,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(R.id.item_tv_loading, false)
        return false
    }
}
