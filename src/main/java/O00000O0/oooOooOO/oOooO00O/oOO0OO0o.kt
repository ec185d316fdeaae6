package O00000O0.oooOooOO.oOooO00O

import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter

/** MultiType's list adapter under the name the point page uses, with its register and items calls under that page's names. */
open class oOO0OO0o : MultiTypeAdapter() {

    /** Registers [delegate] for the rows of [clazz]. */
    fun <T> o0OoO00O(clazz: Class<T>, delegate: ItemViewDelegate<T, *>) = register(clazz, delegate)

    /** Sets the rows to [list]. */
    fun o0o0000o(list: List<Any>) {
        items = list
    }
}
