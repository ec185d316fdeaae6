// Stand-in for CameraX's ImageInputConfig (see oOOO0OoO), under the name the magnifier calls it by.
package oOooOoO.oOO0o0OO.oOoOO000.oooo000O;

public interface OO0O0O0 {
    /** The input image format. */
    oOOO0OoO.Option<Integer> oOooO00O = new oOOO0OoO.Option<>("camerax.core.imageInput.inputFormat");
}
