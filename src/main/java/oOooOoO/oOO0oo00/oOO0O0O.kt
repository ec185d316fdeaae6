package oOooOoO.oOO0oo00

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** The data-binding library's layout inflation under the name the menu card calls. */
object oOO0O0O {

    fun <T : ViewDataBinding> oOO0o0OO(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
