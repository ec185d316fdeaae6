package app.cooling.card

/** The QQ cache clean card (id 101), under the name the cards that extend it use. */
typealias QQCacheCleanTask = RedPacketTipDialog
