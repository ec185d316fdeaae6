package app.network.check

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer

class NetworkCheckObserver<T>(private val viewModel: NetworkCheckFragment) : Observer<T> {

    override fun onChanged(it: T) {
        if (it as Boolean) {
            viewModel.viewModel.adLoaded = true
            viewModel.getBinding().statusBinding.statusText.setTextColor(Color.TRANSPARENT)
            return
        }

        if (viewModel.getBinding().statusBinding.statusText.visibility == View.VISIBLE) {
            viewModel.getBinding().statusBinding.root.visibility = View.INVISIBLE
        }
    }
}
