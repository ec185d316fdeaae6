/*
 * Holds the points LiveData for PointFragment and a lazily created SecurityRepoHolder that the
 * fragment uses to load them.
 */
package app.cleanup.point.ui

import app.message.Label
import app.security.check.SecurityRepoHolder
import androidx.lifecycle.MutableLiveData as oOOOO00
import ui.binding.BaseViewModel

class PointViewModel : BaseViewModel() {

    val pointsDelegate = lazy {
        SecurityRepoHolder()
    }

    private val _points = oOOOO00<List<Label>>()

    var points: oOOOO00<List<Label>> = _points
}
