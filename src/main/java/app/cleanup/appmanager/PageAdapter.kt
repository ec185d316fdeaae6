package app.cleanup.appmanager

import android.view.ViewGroup
import oOooOoO.oooOooOO.oOO0oo00.o0OoO0Oo
import oOooOoO.oooOooOO.oOO0oo00.oOO0oo00_2
import oOooOoO.oooOooOO.oOO0oo00.ooo0oOO

class PageAdapter(fm: ooo0oOO?, items: ArrayList<oOO0oo00_2>):
    o0OoO0Oo(fm!!) {
    val items: List<oOO0oo00_2> = items

    /** The current visible item. */
    lateinit var selectedItem: oOO0oo00_2

    override fun o00O0Ooo(position: Int): oOO0oo00_2 {
        return items[position]
    }

    override fun O00000O0(): Int {
        return items.size
    }

    override fun oooO000(container: ViewGroup, position: Int, `object`: Any) {
        selectedItem = `object` as oOO0oo00_2
        super.oooO000(container, position, `object`)
    }
}
