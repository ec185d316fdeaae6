package app.city.forecast

/** Wind levels (the Beaufort scale), wind directions and the air quality colours. */
object WindScale {
    /** The lowest speed (m/s) of levels 1 to 12. */
    private val LEVEL_SPEEDS = doubleArrayOf(0.3, 1.6, 3.4, 5.5, 8.0, 10.8, 13.9, 17.2, 20.8, 24.5, 28.5, 32.7)

    /** Each level's name, by level. */
    @JvmField
    val LEVELS = Array(LEVEL_SPEEDS.size + 1) { "${it}级" }

    /** The directions' ranges in degrees from north, in ascending order; [DESCRIPTIONS] names each. */
    @JvmField
    val THRESHOLDS = arrayOf(
        0.0..<22.5, 22.5..<67.5, 67.5..<112.5, 112.5..<157.5, 157.5..<202.5,
        202.5..<247.5, 247.5..<292.5, 292.5..<337.5, 337.5..<360.5
    )

    @JvmField
    val DESCRIPTIONS = arrayOf("北", "东北", "东", "东南", "南", "西南", "西", "西北", "北")

    /** The air quality colours: good, moderate, unhealthy for some, unhealthy, very unhealthy, hazardous. */
    @JvmField
    val COLORS = intArrayOf(
        0xFF00E400.toInt(), 0xFFFFFF00.toInt(), 0xFFFF7E00.toInt(),
        0xFFFF0000.toInt(), 0xFF99004C.toInt(), 0xFF7E0023.toInt()
    )

    /** The level of a wind of [speed] m/s. */
    @JvmStatic
    fun windLevel(speed: Double): Int {
        var level = 0
        while (level < LEVEL_SPEEDS.size && speed >= LEVEL_SPEEDS[level]) {
            level++
        }
        return level
    }
}
