package app.award.dialog

/** The range picker's mode as the phrase quiz names it: MATCHED opens the award, UNMATCHED the wrong-answer tips. */
typealias AwardMode = PickerMode
