package app.cleanup.popup

import oOooOoO.oooOooOO.oOO0oo00.o0OoO0Oo
import androidx.fragment.app.Fragment as oOO0oo00_2
import androidx.fragment.app.FragmentManager as ooo0oOO

internal class ItemsAdapter(private val items: List<oOO0oo00_2>, fm: ooo0oOO) :
    o0OoO0Oo(fm, 1) {

    override fun O00000O0(): Int {
        return items.size
    }

    override fun o00O0Ooo(position: Int): oOO0oo00_2 {
        return items[position]
    }
}
