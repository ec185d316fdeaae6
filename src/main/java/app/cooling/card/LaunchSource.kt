package app.cooling.card

/** Where a scene card's page is opened from, as the speed cards name it. */
enum class LaunchSource {
    CARD
}
