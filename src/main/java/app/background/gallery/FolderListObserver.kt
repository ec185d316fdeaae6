package app.background.gallery

/** The folder list's observer, under the name the gallery page gives it. */
typealias FolderListObserver = FolderObserver
