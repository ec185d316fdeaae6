package app.data.model2

/** The popup texts under the name the power-reminder and coloured-text popups build them by. */
typealias PopupInfo = ParseToken
