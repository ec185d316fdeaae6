/*
 * Holds the constant NONE, set to 0 when the class loads.
 */
package ui.sticker;

public class StickerConstants {

    public static final int NONE;

    static {
        NONE = 0;
        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(new byte[]{}, 24);
    }

}
