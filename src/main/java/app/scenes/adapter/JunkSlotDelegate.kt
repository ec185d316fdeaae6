package app.scenes.adapter

/** The junk detail page's name for the row of one kind of junk, [CleanupJunkAdapter]. */
typealias JunkSlotDelegate = CleanupJunkAdapter
