package core

/** The analytics events of the magic camera home's tabs, sent by their names. */
enum class TrackEvent {
    FIRST_TAB, SECOND_TAB, THIRD_TAB, FOURTH_TAB
}
