// Stand-in for CameraX's Logger (see oO0Ooo0), under the name the magnifier calls it by.
package oOooOoO.oOO0o0OO.oOoOO000;

public final class o000Ooo0 {
    /** The lowest level that is logged. */
    public static int oOooO00O = 3;

    private o000Ooo0() {}
}
