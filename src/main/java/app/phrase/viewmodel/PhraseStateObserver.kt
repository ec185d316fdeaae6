/*
 * Reacts to an Int state by starting a fly animation on the fragment's overlay toward the header's
 * target view. State 1 flies the current item view, even if none is found. State 2 flies the whole
 * container. Any other value, including null, does nothing.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.util.FlyAnimationStarter

class PhraseStateObserver<T>(private val fragment: PhraseFragment) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        when (value) {
            1 -> {
                val itemView = fragment.findCurrentItemView()
                val overlay = fragment.binding.overlay
                val targetView = fragment.binding.header.targetView()
                FlyAnimationStarter.start(overlay, itemView, targetView, 5, null)
            }

            2 -> {
                val overlay = fragment.binding.overlay
                val container = fragment.binding.container
                val targetView = fragment.binding.header.targetView()
                FlyAnimationStarter.start(overlay, container, targetView, 5, null)
            }
        }
    }
}
