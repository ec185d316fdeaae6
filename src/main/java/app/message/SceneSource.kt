package app.message

/** Where a scene card comes from, as the cards name it. */
enum class SceneSource {
    NORMAL,
    DEFAULT_PRIORITY,
    SPEED,
    SAFE_FUNCTION,
    PREVENT_FUNCTION
}
