package app.award.dialog

/** The event a slider listener gets: the range picker's mode (RangePickerDialog passes its `mode`). */
typealias SliderEvent = PickerMode
