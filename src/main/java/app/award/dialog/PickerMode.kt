package app.award.dialog

/** Which dialog the range picker opens: none, the award dialog or the wrong-answer tips. */
enum class PickerMode {
    DEFAULT,
    CUSTOM_RANGE,
    PHRASE_TIPS;

    companion object {
        /** A right answer: the award dialog. */
        val MATCHED = CUSTOM_RANGE

        /** A wrong answer: the wrong-answer tips. */
        val UNMATCHED = PHRASE_TIPS

        /** The award a quiz round ends with once its chances are used up: the award dialog. */
        val PHRASE = CUSTOM_RANGE
    }
}
