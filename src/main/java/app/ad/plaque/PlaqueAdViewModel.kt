package app.ad.plaque

import androidx.lifecycle.ViewModel
import app.anim.model.AnimParams

/** State that the scene pages of one activity share: the animation page's parameters. */
class PlaqueAdViewModel : ViewModel() {
    private var current = AnimParams()

    val params: AnimParams
        get() = current

    fun setParams(value: AnimParams) {
        current = value
    }
}
