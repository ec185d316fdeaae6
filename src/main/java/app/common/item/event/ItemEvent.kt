package app.common.item.event

/** Something that happened to a list item. */
open class ItemEvent
