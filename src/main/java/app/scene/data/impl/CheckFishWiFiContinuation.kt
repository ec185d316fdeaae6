/*
 * Suspends for 300 ms without blocking a thread, then returns true without examining any Wi-Fi
 * data.
 */
package app.scene.data.impl

import kotlinx.coroutines.delay

/**
 * 检测钓鱼wi-fi 【耗时】
 */
internal suspend fun checkFishWiFi(): Boolean {
    delay(300L)

    return true
}
