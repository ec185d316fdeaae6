package app.message

/** A scene card's level, as the cards give it. */
enum class CardLevel {
    DEFAULT
}
