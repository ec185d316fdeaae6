// Stand-in for CameraX's provider look-up (see O00000O0_2), under the name the magnifier calls it by.
package oOooOoO.oOO0o0OO.o0OoooOo;

import java.util.function.Function;
import oOooOoO.oOO0o0OO.oOoOO000.o0Oo0ooo;

public final class oOooO00O {
    /** The provider over a set-up CameraX. */
    public static final Function<o0Oo0ooo, O00000O0_2> oOooO00O = O00000O0_2::new;

    private oOooO00O() {}
}
