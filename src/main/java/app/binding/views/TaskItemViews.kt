package app.binding.views

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout scenes_item_task: a task's name, the mark of a task that has run and the mark of the running one. */
abstract class TaskItemViews(
    bindingComponent: DataBindingComponent?,
    root: View,
    val title: TextView,
    val icon: View,
    val check: View
) : StaticLayoutBinding(bindingComponent, root)
