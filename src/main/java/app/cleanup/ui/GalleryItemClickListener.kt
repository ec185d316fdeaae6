/*
 * Handles a tap on a gallery item. It puts the tapped Record and the host fragment's path into a
 * Bundle, then uses ARouter to open a decoded route with that Bundle attached under a decoded key.
 */
package app.cleanup.ui

import android.os.Bundle
import android.view.View
import app.data.model.Record
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.alibaba.android.arouter.launcher.ARouter
import ui.base.ItemAdapter

/**
 * 갤러리 아이템 클릭 리스너
 */
class GalleryItemClickListener(val host: CleanupFragment) : ItemAdapter.OnItemClickListener {
    override fun onItemClick(paramView: View?, i: Int, paramExtra: Any?) {
        // The cast throws ClassCastException if the extra is null or is not a Record.
        val rec = paramExtra as Record
        val bundle = Bundle().apply {
            putParcelable(StringDecoder.decode(byteArrayOf(), 86), rec)
            putString(StringCipher.decryptString(byteArrayOf(), 106), host.getPath())
        }

        ARouter.getInstance().build(StringCipher.decryptString(byteArrayOf(), 221))
            .withBundle(StringDecoder.decode(byteArrayOf(), 145), bundle)
            .navigation()
    }
}
