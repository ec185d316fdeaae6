package app.cleaner.registry

/** The scene view model's name for the card registry. */
typealias CleanTaskRegistry = app.cleaner.TaskRegistry
