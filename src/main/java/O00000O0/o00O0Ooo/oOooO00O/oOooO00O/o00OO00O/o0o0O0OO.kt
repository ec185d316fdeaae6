package O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o00OO00O

/** Hears the size of the video that the player shows. */
interface o0o0O0OO {
    /** The video is [width] by [height] pixels, rotated by [rotationDegrees], with [pixelRatio] as its pixel shape. */
    fun oOooO00O(width: Int, height: Int, rotationDegrees: Int, pixelRatio: Float)
}
