package app.ui.toolbar

/** The header toolbar with the wallet, under the name its click forwarders use. */
typealias WalletToolbar = ui.toolbar.CommonHeaderToolbar
