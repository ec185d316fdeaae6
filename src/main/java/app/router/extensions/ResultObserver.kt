package app.router.extensions

import androidx.lifecycle.Observer
import app.network.model.ApiResponse
import app.text.codec.impl.core.StringDecoder

class ResultObserver<T>(private val helper: SdkPrepareHelper) : Observer<T?> {

    override fun onChanged(t: T?) {
        val response = t as ApiResponse?
        response?.let { helper.runInit(StringDecoder.decode(byteArrayOf(), 208)) }
    }
}
