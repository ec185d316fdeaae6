package app.wheel

/** The range picker's mode as the phrase page names it. */
typealias WheelMode = app.award.dialog.PickerMode
