package app.platform.config.privacy.level

/** How private a platform config value is, from public to private. */
enum class Level { PUBLIC, LEVEL_PUBLIC, LEVEL_PRIVATE, PRIVATE }
