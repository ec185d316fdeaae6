package app.device.util

import android.net.TrafficStats
import android.os.SystemClock
import app.context.getAppContext
import app.util.format.SizeFormatter
import com.android.client.app.R

/** The device's download speed, measured from the received-byte count between two readings. */
object TrafficMonitor {

    private var lastBytes = -1L
    private var lastTime = 0L

    /** Bytes received per second since the last reading (0 on the first one, or where the device keeps no count). */
    @JvmStatic
    @Synchronized
    fun getRxSpeed(): Long {
        val bytes = TrafficStats.getTotalRxBytes()
        val now = SystemClock.elapsedRealtime()
        if (bytes == TrafficStats.UNSUPPORTED.toLong()) {
            return 0L
        }
        val speed = if (lastBytes < 0 || now <= lastTime) 0L else (bytes - lastBytes) * 1000 / (now - lastTime)
        lastBytes = bytes
        lastTime = now
        return speed.coerceAtLeast(0L)
    }

    /** [getRxSpeed] as a property. */
    val rxSpeed: Long
        @JvmName("rxSpeedValue") get() = getRxSpeed()

    /** The tier of a speed of [bytesPerSecond]: five steps, at 50 KB, 300 KB, 1 MB and 10 MB a second. */
    @JvmStatic
    fun speedLevel(bytesPerSecond: Long): String {
        val index = when {
            bytesPerSecond < 50 * 1024 -> 0
            bytesPerSecond < 300 * 1024 -> 1
            bytesPerSecond < 1024 * 1024 -> 2
            bytesPerSecond < 10 * 1024 * 1024 -> 3
            else -> 4
        }
        return getAppContext().resources.getStringArray(R.array.traffic_speed_levels)[index]
    }

    /** [bytes] as a number and its unit, e.g. "1.5MB". */
    @JvmStatic
    fun formatBytes(bytes: Long): String = SizeFormatter.formatValue(bytes) + SizeFormatter.formatUnit(bytes)
}
