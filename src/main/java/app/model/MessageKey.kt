package app.model

/**
 * 消息键数据模型
 */
data class MessageKey(
    val type: Int, // 消息键类型
    val name: String, // 消息键名称
    val value: String // 消息键值
)
