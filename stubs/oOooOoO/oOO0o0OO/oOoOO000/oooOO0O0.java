// Stand-in for CameraX's CameraSelector (see oO0Ooo0), under the name the magnifier calls it by.
package oOooOoO.oOO0o0OO.oOoOO000;

public final class oooOO0O0 {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    /** The back camera. */
    public static final oooOO0O0 o0OoooOo = new oooOO0O0(LENS_FACING_BACK);
    public static final oooOO0O0 DEFAULT_FRONT_CAMERA = new oooOO0O0(LENS_FACING_FRONT);

    public final int lensFacing;

    private oooOO0O0(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
