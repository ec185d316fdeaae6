package com.app.scenes.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticLayoutBinding

/** Binding of layout scenes_fragment_task: the task group's title and link and its task rows. */
abstract class ScenesFragmentTaskBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val rvTasks: RecyclerView,
    val tvTitle: TextView,
    val tvUrl: TextView
) : StaticLayoutBinding(bindingComponent, root)
