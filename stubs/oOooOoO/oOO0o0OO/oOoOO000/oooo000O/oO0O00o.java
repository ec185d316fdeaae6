// Stand-in for CameraX's PreviewConfig (see oOOO0OoO), under the name the magnifier calls it by.
package oOooOoO.oOO0o0OO.oOoOO000.oooo000O;

public final class oO0O00o extends UseCaseConfig {
    public oO0O00o(oo000oOo bundle) {
        super(bundle);
    }
}
