package app.common.dialog

/** The ad dialog launcher under the name the lottery page shows its tip ad by. */
typealias RedPacketTipDialog = app.dialog.launcher.DialogLauncher
