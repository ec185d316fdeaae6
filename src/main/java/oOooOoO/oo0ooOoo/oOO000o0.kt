package oOooOoO.oo0ooOoo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** ViewModelProvider under the names the app's view model factories use. */
object oOO000o0 {
    /** A [ViewModelProvider.Factory] whose create is named [oOooO00O]. */
    interface oOoOO000 : ViewModelProvider.Factory {
        fun <T : ViewModel> oOooO00O(modelClass: Class<T>): T

        override fun <T : ViewModel> create(modelClass: Class<T>): T = oOooO00O(modelClass)
    }
}
