package app.camera.control

/** How a rendered frame is mirrored. */
enum class FlipMode { NONE }
