package app.award.dialog

/** Which dialog the range picker opens: none, the award dialog or the wrong-answer tips. */
enum class PickerMode {
    DEFAULT,
    CUSTOM_RANGE,
    PHRASE_TIPS
}
