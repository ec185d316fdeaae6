package app.ralnotix.fm.award

/** The red packet award's OK button: it closes the dialog as its close button does (-2). */
typealias AwardConfirmClickListener = CancelClickListener

/** The red packet award's close button. */
typealias AwardCloseClickListener = DismissClickListener
