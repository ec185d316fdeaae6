package app.libcommon.databinding

/** The wallet view's binding under the name its view uses. */
typealias UserWalletBinding = app.layout.libcommon.binding.impl.ViewUserWalletBinding
