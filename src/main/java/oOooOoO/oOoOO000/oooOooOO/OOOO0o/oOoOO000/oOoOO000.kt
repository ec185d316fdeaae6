package oOooOoO.oOoOO000.oooOooOO.OOOO0o.oOoOO000

import androidx.lifecycle.MutableLiveData

/** The chosen tab title size, in sp. */
var oOoOO000_3: Float = 18f

/** Shared text size of the tab titles: its live level, starting at the chosen size. */
class oOoOO000 {
    val oOooO00O_4: MutableLiveData<Float> = MutableLiveData(oOoOO000_3)
}
