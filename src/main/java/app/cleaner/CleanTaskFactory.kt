package app.cleaner

import app.play.PlayService

/** The report page's name for [PlayService], which opens the card that the page suggests. */
typealias CleanTaskFactory = PlayService
