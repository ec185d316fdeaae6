package app.layout.libcommon.binding.impl

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.ui.wallet.UserWalletView
import com.android.client.app.R

/** Binding of layout libcommon_view_toolbar, as LibcommonDataBinderMapper creates it: the header's container, back button and wallet. */
class ViewToolbarBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val container: View = root.findViewById(R.id.toolbar_container)
    val backView: View = root.findViewById(R.id.toolbar_back)
    val walletView: UserWalletView = root.findViewById(R.id.toolbar_wallet)
}
