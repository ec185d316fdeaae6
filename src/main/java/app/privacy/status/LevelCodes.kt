/*
 * Maps each privacy Level to a code from 0 (PUBLIC) to 3 (PRIVATE).
 */
package app.privacy.status

import app.platform.config.privacy.level.Level

fun toLevelCode(level: Level): Int {
    return when (level) {
        Level.PUBLIC -> 0
        Level.LEVEL_PUBLIC -> 1
        Level.LEVEL_PRIVATE -> 2
        Level.PRIVATE -> 3
    }
}
