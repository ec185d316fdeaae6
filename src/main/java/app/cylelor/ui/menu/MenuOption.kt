package app.cylelor.ui.menu

/** A sort tab's option (its name, whether it is chosen and its action), under the name the document page builds it by. */
typealias MenuOption = app.config.SelectableItem
