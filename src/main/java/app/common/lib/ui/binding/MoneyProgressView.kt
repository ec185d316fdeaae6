package app.common.lib.ui.binding

/** The gift dialog's binding under the name its layout listener casts to. */
typealias MoneyProgressView = app.layout.libcommon.binding.impl.FragmentGiftBigDialogBinding
