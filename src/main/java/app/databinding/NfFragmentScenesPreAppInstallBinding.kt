/*
 * Maps the install popup's six views by id when the binding is made from its root. A missing id
 * makes construction fail, because each field is non-null.
 */
package app.databinding

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout nf_fragment_scenes_pre_app_install: the install popup's texts, the installed APK's icon and path, and its button. */
class NfFragmentScenesPreAppInstallBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val container: ConstraintLayout = root.findViewById(R.id.container)

    @JvmField
    val titleView: TextView = root.findViewById(R.id.tv_title)

    /**
     * The subtitle lives in tv_desc and the button in btn_confirm, the same ids the useless-APK
     * preview uses for its description and its confirm button.
     */
    @JvmField
    val subtitleView: TextView = root.findViewById(R.id.tv_desc)

    @JvmField
    val iconView: ImageView = root.findViewById(R.id.iv_icon)

    @JvmField
    val pathView: TextView = root.findViewById(R.id.tv_path)

    @JvmField
    val button: Button = root.findViewById(R.id.btn_confirm)
}
