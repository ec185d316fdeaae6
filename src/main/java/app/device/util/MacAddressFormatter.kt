package app.device.util

/** Formats bytes as colon-separated upper-case hex pairs (a MAC address or a certificate fingerprint). */
object MacAddressFormatter {
    fun format(bytes: ByteArray): String = bytes.joinToString(":") { String.format("%02X", it.toInt() and 0xFF) }
}
