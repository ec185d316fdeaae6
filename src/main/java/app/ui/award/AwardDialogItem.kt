package app.ui.award

/** The mode that a range picker's listener gets with each change. */
typealias AwardDialogItem = app.award.dialog.PickerMode
