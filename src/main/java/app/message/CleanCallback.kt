package app.message

/** The part of a scene page that a card fills: [app.cleaner.CleanTask] picks its header and landing fragments by ordinal. */
enum class CleanCallback {
    BASIC,
    SPEED,
    DEFAULT,
    REPORT,
    NEWS,
    CARD,
    ONE_KEY,
    AUTO
}
