package app.flag

/** The event posted once recycle-bin items are deleted; [value] tells that the list changed. */
class Flag(val value: Boolean)
