package oOooOoO.oo0ooOoo

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/** The lifecycle's coroutine scope under the name the edit screen's save step asks for it. */
object o0O000oo_2 {

    /** The scope of [owner]'s lifecycle: its coroutines end when the owner is destroyed. */
    @JvmStatic
    fun oOooO00O(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
