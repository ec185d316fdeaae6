package app.popup.cleanup

/** The scene popup base under the name the speed popup extends. */
typealias CleanPopup = app.popup.PopupInfo
