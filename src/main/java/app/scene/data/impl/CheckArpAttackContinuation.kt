/*
 * Suspends for 300 ms, then returns true without inspecting any network state.
 */
package app.scene.data.impl

import kotlinx.coroutines.delay

/**
 * 检测arp攻击【耗时】
 */
internal suspend fun checkArpAttack(): Boolean {
    delay(300L)

    return true
}
