/*
 * Click handler that logs an event, then creates a BackgroundGalleryFragment and shows it as a
 * sheet on the owner's fragment manager, configured with IntegerConsumer as its callback and the
 * primary and secondary sheet options.
 */
package app.background.edit.capture

import android.view.View
import app.background.edit.BackgroundEditActivity
import app.background.gallery.BackgroundGalleryFragment
import app.bootstrap.EventDispatcher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import kotlin.jvm.internal.Lambda
import widget.sheet.SheetOption
import app.background.edit.capture.IntegerConsumer as SheetCallback

class ShowSheetFunction(val owner: BackgroundEditActivity) : Lambda<Unit>(1), Function1<View, Unit> {

    override fun invoke(t: View) {
        EventDispatcher.instance.logError(StringDecoder.decode(byteArrayOf(), 226))
        // configure is chained on whatever showSheet returns, so it runs only after the show call
        // has been made.
        BackgroundGalleryFragment.newInstance(StringCodec.decode(byteArrayOf(), 226))
            .showSheet(owner.supportFragmentManager, StringDecoder.decode(byteArrayOf(), 225))
            .configure(SheetCallback, SheetOption.PRIMARY, SheetOption.SECONDARY)

    }
}
