/*
 * Looks up the setting dialog's spinner and its no and yes buttons by id, once, as the binding is
 * made. Each property is declared non-null, so a layout lacking one of these ids makes the
 * constructor throw.
 */
package com.example.wallpaper.setting.databinding

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.example.wallpaper.setting.R

/** Binding of layout wallpaper_setting_with_btn_dialog: the spinner and the no and yes buttons. */
class SettingDialogBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val loading: ProgressBar = root.findViewById(R.id.loading)
    val noBtn: TextView = root.findViewById(R.id.no_btn)
    val yesBtn: TextView = root.findViewById(R.id.yes_btn)
}
