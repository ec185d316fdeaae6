package app.cylelor.ui

/** The media grid's expand callback under the name the grid creates it by. */
typealias GuideHolder = SelectionUpdater

/** The media grid page under the name its expand callback holds. */
typealias SelectionHost = CyleLorFragment

/** The video clean page under the name its tab actions and delete step hold. */
typealias CleanupBinding = VideoCleanFragment

/** The video clean page's removal of a deleted file from its group, under the name its delete step launches. */
typealias RemoveMediaCoroutine = RemoveMediaContinuation
