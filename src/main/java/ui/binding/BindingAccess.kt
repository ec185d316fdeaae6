package ui.binding

import androidx.databinding.ViewDataBinding

/** The page's binding as [B], for the pages that read it as `binding<B>()`. */
@Suppress("UNCHECKED_CAST")
fun <B : ViewDataBinding> BaseBindingActivity<*, *>.binding(): B = binding as B
