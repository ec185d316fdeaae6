/*
 * Keeps the bar and the text in step with the observables of a CashProgressView. onFieldChange
 * marks a field dirty and asks for a rebind. executeBindings then re-registers the observables and
 * copies their values.
 */
package app.layout.libcommon.binding.impl

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.android.client.app.R
import ui.progress.CashProgressView

/** Binding of layout libcommon_layout_cash_progress: shows a CashProgressView's progress, its bar's maximum and the maximum's text, and follows their changes. */
class LayoutCashProgressBinding(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, 3) {

    val progressBar: ProgressBar = root.findViewById(R.id.cash_progress_bar)
    val maxText: TextView = root.findViewById(R.id.cash_progress_max_text)
    private var view: CashProgressView? = null
    /**
     * Each bit is one observed field, 0 to 2. The value -1 marks every field dirty.
     */
    private var dirtyFlags = -1L

    init {
        setRootTag(root)
        invalidateAll()
    }

    fun setView(view: CashProgressView?) {
        this.view = view
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // A change to mMaxProgress (id 1) sets bit 0b10.
        synchronized(this) { dirtyFlags = dirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { dirtyFlags = 0L }
        // With no view set, the bar and the text keep their old values.
        val view = view ?: return
        updateRegistration(0, view.mProgress)
        updateRegistration(1, view.mMaxProgress)
        updateRegistration(2, view.sMAX)
        // The maximum is set before the progress so the progress is not clamped to the old
        // maximum. With max 100 going to 200 and progress 150, setting progress first would give
        // 100.
        progressBar.max = view.mMaxProgress.get() ?: 0
        progressBar.progress = view.mProgress.get() ?: 0
        maxText.text = view.sMAX.get()
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = -1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { dirtyFlags != 0L }
}
