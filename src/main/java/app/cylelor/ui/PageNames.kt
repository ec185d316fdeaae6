package app.cylelor.ui

/** The media grid's expand callback under the name the grid creates it by. */
typealias GuideHolder = SelectionUpdater

/** The media grid page under the name its expand callback holds. */
typealias SelectionHost = CyleLorFragment
