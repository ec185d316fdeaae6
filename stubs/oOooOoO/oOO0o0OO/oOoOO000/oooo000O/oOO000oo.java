// Stand-in for CameraX's ImageCaptureConfig (see oOOO0OoO), under the name the magnifier calls it by.
package oOooOoO.oOO0o0OO.oOoOO000.oooo000O;

public final class oOO000oo extends UseCaseConfig {
    /** The flash mode (0 auto, 1 on, 2 off). */
    public static final oOOO0OoO.Option<Integer> oO0O0OoO = new oOOO0OoO.Option<>("camerax.core.imageCapture.flashMode");
    /** The capture mode (0 maximise quality, 1 minimise latency). */
    public static final oOOO0OoO.Option<Integer> oOO0O0o = new oOOO0OoO.Option<>("camerax.core.imageCapture.captureMode");
    /** The buffer format. */
    public static final oOOO0OoO.Option<Integer> o0OOoo0o = new oOOO0OoO.Option<>("camerax.core.imageCapture.bufferFormat");
    /** The capture processor. */
    public static final oOOO0OoO.Option<Object> oO00o0 = new oOOO0OoO.Option<>("camerax.core.imageCapture.captureProcessor");
    /** The most images that may wait to be taken. */
    public static final oOOO0OoO.Option<Integer> o0O000oo = new oOOO0OoO.Option<>("camerax.core.imageCapture.maxCaptureStages");

    public oOO000oo(oo000oOo bundle) {
        super(bundle);
    }
}
