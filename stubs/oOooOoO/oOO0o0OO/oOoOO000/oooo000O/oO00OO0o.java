// Stand-in for CameraX's ImageAnalysisConfig (see oOOO0OoO), under the name the magnifier calls it by.
package oOooOoO.oOO0o0OO.oOoOO000.oooo000O;

public final class oO00OO0o extends UseCaseConfig {
    /** The backpressure strategy (0: keep only the latest frame). */
    public static final oOOO0OoO.Option<Integer> oOO0O0o = new oOOO0OoO.Option<>("camerax.core.imageAnalysis.backpressureStrategy");

    public oO00OO0o(oo000oOo bundle) {
        super(bundle);
    }
}
