/*
 * Supplies an ARouter Postcard callback that attaches the view model's current item list as a
 * parcelable array list extra.
 */
package app.network.check

import app.message.TokenPair
import com.alibaba.android.arouter.facade.Postcard

class ParcelableListWriter(private val viewModel: NetworkCheckFragment2) : (Postcard) -> Unit {
    override fun invoke(postcard: Postcard) {
        val list = (viewModel.getViewModel() as NetworkCheckViewModel).items.value
        // A null list or a List that is not an ArrayList leaves the postcard unchanged.
        if (list != null && list is ArrayList<TokenPair>) {
            postcard.withParcelableArrayList(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 13),
                list)
        }
    }
}
