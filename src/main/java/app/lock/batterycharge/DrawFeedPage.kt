/*
 * Click listener that toggles charging through a ChargeController. When the controller is not
 * charging, it logs a message, starts charging against the ImageView and disables that view. When
 * the controller is charging, it logs a different message and stops charging.
 */
package app.lock.batterycharge

import android.view.View
import android.widget.ImageView
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as ServiceLocator
import app.lock.batterycharge.control.ChargeController

internal class DrawFeedPage(
    private val controller: ChargeController,
    private val imageView: ImageView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (!controller.isCharging()) {
            // Undo the chained XOR of the encoded message before logging it
            val bytes = byteArrayOf()
            // The loop walks from the last byte down, so each byte is XORed with its predecessor
            // while that predecessor is still encoded. For example, encoded [a, b] becomes
            // [a^0x9F, b^a].
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 0x9F).toByte()
            ServiceLocator.service.log(String(bytes, Charsets.UTF_8))
            controller.startCharging(imageView, 2, 0)
            // Disabling the view blocks further clicks until something sets isEnabled back to
            // true.
            imageView.isEnabled = false
        } else {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            // This branch uses the same chained decoding, but the first byte is XORed with 0x69.
            bytes[0] = (bytes[0].toInt() xor 0x69).toByte()
            ServiceLocator.service.log(String(bytes, Charsets.UTF_8))
            // Stopping charging leaves the view's enabled state unchanged.
            controller.stopCharging()
        }
    }
}
