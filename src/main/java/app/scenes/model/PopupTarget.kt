package app.scenes.model

/** A scene popup's texts as its result page shows them: the lines its steps wrote ([detail], [note]). */
typealias PopupTarget = app.data.model2.ParseToken
