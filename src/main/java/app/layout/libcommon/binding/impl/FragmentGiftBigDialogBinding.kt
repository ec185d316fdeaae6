package app.layout.libcommon.binding.impl

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout libcommon_fragment_gift_big_dialog: the gift dialog's frame, its get button and its close countdown. */
class FragmentGiftBigDialogBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val layoutRoot: ViewGroup = root as ViewGroup
    val btnGet: TextView = root.findViewById(R.id.btn_get)
    val countdownText: TextView = root.findViewById(R.id.countdown_text)
}
