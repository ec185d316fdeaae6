/*
 * Opens the background gallery fragment on the view model's fragment manager, then passes an
 * empty-state holder and primary and secondary sheet options to the value that showForResult
 * returns.
 */
package app.background.edit.capture

import app.background.gallery.BackgroundGalleryFragment
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import app.background.edit.capture.IntegerConsumer2 as EmptyStateHolder
import app.background.edit.capture.configure as OooOO0o
import widget.sheet.SheetOption

class FragmentDialogAction(val activity: DialogEventObserver<*>) : (Int) -> Unit {
    override fun invoke(requestCode: Int) {
        // Only -1 skips the step; any other code, 0 included, opens the gallery.
        if (requestCode != -1) {
            val backgroundGalleryFragment =
                BackgroundGalleryFragment.newInstance(oOooO00O.o0o00o(byteArrayOf(), 18))

            backgroundGalleryFragment.showForResult(
                activity.viewModel.supportFragmentManager,
                oOooO00O.o0o00o(byteArrayOf(), 123),
            ).OooOO0o(
                EmptyStateHolder,
                SheetOption.PRIMARY,
                SheetOption.SECONDARY,
            )
        }
    }
}
