/*
 * Holds one shared, replaceable MediaPlayer slot, which is null until assigned.
 */
package app.util

import android.media.MediaPlayer

object PlayerHolder {
    var player: MediaPlayer? = null
}
