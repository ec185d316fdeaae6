package app.junk.scene.navigation

/** The junk detail page's name for [app.play.PlayService], which opens a scene card by its id. */
typealias SceneNavigator = app.play.PlayService
