package app.background.gallery

/** The handler of a saved share picture, under the name the share dialog gives it. */
typealias OnShareResult = ShareHandler
