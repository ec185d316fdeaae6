package app.animation.lifecycle

/** Which lifecycle-bound animation a view's scale animation runs. */
enum class FlyAnimatorConfig {
    COMBINED,
    EASE_FLOAT,
    FLOAT_2,
    FLOAT
}
