package app.scenes.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout scenes_activity_scenes_container: the scene's page and the result page below it. */
abstract class ActivityScenesBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val sceneContainer: FrameLayout
) : StaticLayoutBinding(bindingComponent, root)
