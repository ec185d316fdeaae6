package app.selection.model

/** A media entry under the name the delete callbacks of the clean pages take. */
typealias AppMediaItem = MediaItem
