/*
 * Holds the views of the useless-APK preview. Each is looked up by id once, when the binding is
 * built from its root view, so a layout that lacks one of these ids fails at construction.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout nf_fragment_scenes_pre_apk: the useless-APK preview's texts, APK list and confirm button. */
class ApkScenesBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val layoutContent: ConstraintLayout = root.findViewById(R.id.layout_content)

    @JvmField
    val tvTitle: TextView = root.findViewById(R.id.tv_title)

    @JvmField
    val tvDesc: TextView = root.findViewById(R.id.tv_desc)

    @JvmField
    val rvList: RecyclerView = root.findViewById(R.id.rv_list)

    @JvmField
    val btnConfirm: Button = root.findViewById(R.id.btn_confirm)
}
