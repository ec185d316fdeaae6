package app.ralnotix.databinding

/** The red packet award's binding under the name its dialog reads it by. */
typealias RedPacketTipDialog = app.layout.libcommon.binding.impl.DialogAwardRedPacketBinding
