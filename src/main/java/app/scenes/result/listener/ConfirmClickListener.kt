package app.scenes.result.listener

import app.overlay.support.Reporter
import codec.StringDecoder
import codec.text.TextDecoder

import android.view.View

class ConfirmClickListener(val fragment: ScenesPopupFragment) :
        android.view.View.OnClickListener {
    override fun onClick(view: View?) {
        Reporter.report(fragment.viewModel.scene().eventName, mapOf(TextDecoder.decode(byteArrayOf(), 189) to StringDecoder.decode(byteArrayOf(), 151)))
        val success = fragment.viewModel.popupState().target().success
        fragment.callback?.onResult(fragment, success)
        fragment.callback = null
    }
}
