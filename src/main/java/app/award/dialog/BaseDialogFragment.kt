/*
 * Base for full-screen dialogs on a transparent background that hold a data binding. onCreateView
 * blocks every user dismissal path, builds the binding through the subclass's createBinding and
 * stores it. onStart dims what is behind the dialog, and onDestroyView calls the onViewDestroyed
 * hook. Because binding is lateinit, reading binding or mBinding before onCreateView runs throws.
 */
package app.award.dialog

import app.model.slider.result.ValueSlider
import app.common.dialog.BaseDialogFragment as BaseBindingDialog
import app.common.util.ScreenUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding as oOO0oo00_2
import androidx.fragment.app.FragmentManager as ooo0oOO

abstract class BaseDialogFragment<T : oOO0oo00_2> : BaseBindingDialog() {
    open lateinit var binding: T
    val mBinding: T get() = binding

    override fun getDialogWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getDialogHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): oOO0oo00_2 {
        // Blocking cancel, outside taps and the back key (via BackKeyListener) means the dialog
        // closes only when code dismisses it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
        binding = createBinding(layoutInflater, viewGroup)
        return binding
    }

    abstract override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): T

    /**
     * 作用： onDestroyView之后调用
     */
    override fun onViewDestroyed() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // The hook runs only after super has torn the view down.
        onViewDestroyed()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        val attributes = window?.attributes
        attributes?.dimAmount = 0.8f
        window?.setAttributes(attributes)
    }

    override fun show(fragmentManager: ooo0oOO, tag: String?) {
        val slider = ValueSlider.holder.get()
        // The model must be ensured before its fields are read.
        slider.ensureModel()
        val model = slider.model
        // With heightScale 3 and zoom 1 the dialog shows; if they are equal, show returns without
        // doing anything.
        if (model.heightScale - model.zoom > 0) {
            super.show(fragmentManager, tag)
        }
    }
}
