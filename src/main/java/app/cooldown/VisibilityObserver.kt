package app.cooldown

import android.view.View
import androidx.lifecycle.Observer

/** Shows the cool-down's tip once the scene's ad has loaded, and hides it when there is none. */
class VisibilityObserver(private val fragment: TaskSceneFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        fragment.binding.infoLayout.root.visibility = if (value) View.VISIBLE else View.INVISIBLE
    }
}
