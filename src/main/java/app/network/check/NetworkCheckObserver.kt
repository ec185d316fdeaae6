/*
 * Reacts to Boolean LiveData updates: true records in the view model that the ad loaded, which
 * ends waitAdLoadEnd's polling, and blanks the status text.
 */
package app.network.check

import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer

class NetworkCheckObserver<T>(private val viewModel: NetworkCheckFragment) : Observer<T> {

    override fun onChanged(it: T) {
        // Any value that is not a Boolean makes this cast throw.
        if (it as Boolean) {
            viewModel.networkCheckViewModel.adLoaded = true
            viewModel.binding.statusBinding.statusText.setTextColor(Color.TRANSPARENT)
            return
        }

        // On false, the whole status panel is hidden only while its text is showing.
        if (viewModel.binding.statusBinding.statusText.visibility == View.VISIBLE) {
            viewModel.binding.statusBinding.root.visibility = View.INVISIBLE
        }
    }
}
