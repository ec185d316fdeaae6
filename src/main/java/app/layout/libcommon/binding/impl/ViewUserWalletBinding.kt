package app.layout.libcommon.binding.impl

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout libcommon_view_user_wallet, as LibcommonDataBinderMapper creates it: the wallet's container and its gold text. */
class ViewUserWalletBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val walletContainer: View = root.findViewById(R.id.wallet_container)
    val goldText: TextView = root.findViewById(R.id.wallet_gold_text)
}
