package app.scenes.ui.lottie

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.cleaner.CleanTask
import app.media.model.ResultCallback

/** Puts a scene card's first page into the scene page. */
class SceneController(private val task: CleanTask) {
    fun attach(activity: FragmentActivity, container: ViewGroup, callback: ResultCallback<Boolean>) {
        task.showConfirmDialog(activity, container, callback)
    }
}
