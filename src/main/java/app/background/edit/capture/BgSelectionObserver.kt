/*
 * Reacts to each new path value by first showing a dialog taken from the host's adapterFactory,
 * then starting compression of that path with the host's edit view model. The dialog is shown
 * before compression starts, and both use the same host activity.
 */
package app.background.edit.capture

import app.background.edit.BackgroundEditActivity
import app.camera.image.DownloadConfig
import app.changebg.vm.coroutine.CompressBgLambda
import app.feed.request.CoroutineUtils
import app.bootstrap.EventDispatcher
import androidx.lifecycle.Observer as oo00oo00
import kotlinx.coroutines.Dispatchers as o0OO0O00
import kotlinx.coroutines.GlobalScope as o0OO0oO

class BgSelectionObserver<T>(val host: BackgroundEditActivity) :
    oo00oo00<String?> {


        override fun onChanged(o: String?) {
            EventDispatcher.instance.logError(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 55))


            DownloadConfig.create().log(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 24))
            // The dialog is shown on the host's supportFragmentManager, so it needs the host to be
            // attached.
            val changeBgHandleImageDialog =
                host.adapterFactory.value
            changeBgHandleImageDialog.showDialog(
                host.supportFragmentManager,
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 219)
            )
           val viewModel = host.editViewModel
            val realPath = o

           // A null value still gets the dialog but throws at the !! here, so compression never
           // starts for it.
           CompressBgLambda(viewModel, host, realPath!!, 0, -1).compress()
        }





}
