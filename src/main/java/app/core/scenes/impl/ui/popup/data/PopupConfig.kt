package app.core.scenes.impl.ui.popup.data

/** The texts of a scene popup, under the name the battery-level popup makes them by. */
typealias PopupConfig = app.data.model2.ParseToken
