/*
 * Handles a brightness pick from a list. It stores the value on the fragment and switches the
 * system brightness mode to manual if it reads as automatic. It then applies the value to the host
 * activity's window as a 0..1 fraction.
 */
package app.camera.ui

import android.provider.Settings
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.gallery.preview.listener.OnItemClickListener

class BrightnessListener(val fragment: MagnifierFragment) : OnItemClickListener {

    override fun onItemClick(brightness: Int) {
        fragment.accelerometerRotation = brightness
        fragment.requireActivity().apply {
            // Defaults to manual, so a missing setting skips the mode write below.
            var mode: Int = Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
            try {
                mode = Settings.System.getInt(contentResolver, TextDecoder.decode(byteArrayOf(), 112))
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            }
            if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
                Settings.System.putInt(contentResolver, StringDecoder.decryptString(byteArrayOf(), 93), Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL)
            // Reassigning attributes goes through setAttributes, which is what makes the window
            // apply the change; for example, 128 gives about 0.502 and 0 gives about 0.0039.
            window.attributes = window.attributes.apply {
                // Clamp to 1..255 and scale to the 0..1 range
                screenBrightness = when {
                    fragment.accelerometerRotation > 255 -> 255
                    fragment.accelerometerRotation >= 1 -> fragment.accelerometerRotation
                    else -> 1
                } * 0.003921569f
            }
        }
    }
}
