/*
 * Holds the constant NO_LAYOUT, set to 0, and runs four decode calls once when the class is
 * initialized.
 */
package app.binding.main;

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O;

public final class BindingConstants {

    public static final int NO_LAYOUT;

    static {
        NO_LAYOUT = 0;
        // The decoded values are not kept
        oOooO00O.o0o00o(new byte[]{}, 41);
        oOooO00O.decode(new byte[]{}, 111);
        oOooO00O.decode(new byte[]{}, 87);
        oOooO00O.decode(new byte[]{}, 134);
    }
}
