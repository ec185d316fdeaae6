package app.award.databinding

/** The lottery red packet's binding under the name its claim button casts to. */
typealias RedPacketBinding = app.layout.libcommon.binding.impl.FragmentLotteryRedPacketBinding
