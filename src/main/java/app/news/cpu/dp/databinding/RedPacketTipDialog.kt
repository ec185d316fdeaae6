package app.news.cpu.dp.databinding

/** The content feed's binding ([app.main.feature.content.databinding.BindingHolder]), under the name the feed page uses. */
typealias RedPacketTipDialog = app.main.feature.content.databinding.BindingHolder
