/*
 * Observer that casts each received value to String and shows it as the owner's title text.
 */
package app.background.edit.capture

import androidx.lifecycle.Observer
import app.background.edit.BackgroundEditActivity

class TitleTextObserver<T>(val owner: BackgroundEditActivity) : Observer<T> {

    override fun onChanged(t: T) {
        owner.binding.titleView.text = t as String
    }
}
