/*
 * Suspends for 300 ms, then always returns true.
 */
package app.scene.data.impl

import kotlinx.coroutines.delay

class SslAttackCheck {
    suspend operator fun invoke(): Boolean {
        delay(300)
        return true
    }
}
