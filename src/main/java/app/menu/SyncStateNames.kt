package app.menu

import app.message.SyncState

/** A menu row's card id, under the name the menu card reads. */
val SyncState.type: Int
    get() = getType()
