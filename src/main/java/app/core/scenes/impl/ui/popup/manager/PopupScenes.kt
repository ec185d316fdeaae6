package app.core.scenes.impl.ui.popup.manager

/** The scene popup base under the name the phone-boost guide popup extends. */
typealias PopupScenes = app.popup.PopupInfo
