// Stand-in for CameraX's UseCase (androidx.camera:camera-core is not served here), under the name the
// magnifier calls it by: a use case is attached to a camera as it is bound, with a resolution.
package oOooOoO.oOO0o0OO.oOoOO000;

import android.util.Size;
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.UseCaseConfig;

public abstract class oO0Ooo0 {
    /** Whether the use case takes frames. */
    public enum oOoOO000 { ACTIVE, INACTIVE }

    /** The resolution used when the configuration asks for none. */
    public static final Size DEFAULT_RESOLUTION = new Size(640, 480);

    public oOoOO000 o0OoooOo_3 = oOoOO000.INACTIVE;
    /** The configuration in force. */
    public UseCaseConfig ooooOOOo_3;
    /** The configuration that extends it, if any. */
    public UseCaseConfig oOO0o0OO_3;
    /** The camera selector's configuration, if any. */
    public UseCaseConfig oOooOOO0_3;
    /** The resolution the attached camera gives. */
    public Size oOO0O0O_3;
    private oo000oOo camera;

    protected oO0Ooo0(UseCaseConfig config) {
        ooooOOOo_3 = config;
    }

    /** Tells the attached camera the use case's state. */
    public void oOO0oo00() {
        if (camera != null) camera.onStateChanged(this);
    }

    /** The attached camera, or null. */
    public oo000oOo oOooO00O() {
        return camera;
    }

    /** The attached camera's id. */
    public String o0OoooOo() {
        if (camera == null) throw new IllegalStateException("No camera attached to use case: " + this);
        return camera.getCameraId();
    }

    /** The use case's configuration merged with the others (its own values win). */
    public UseCaseConfig oOooOoO(O00O00O cameraInfo, UseCaseConfig extended, UseCaseConfig selector) {
        oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo merged = oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo.from(ooooOOOo_3.bundle);
        if (extended != null) merged.putAllAbsent(extended.bundle);
        if (selector != null) merged.putAllAbsent(selector.bundle);
        return withBundle(merged);
    }

    /** A configuration of this use case's kind over [bundle]. */
    protected UseCaseConfig withBundle(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo bundle) {
        return new UseCaseConfig(bundle);
    }

    /** Attaches the use case to [camera] as it is bound. */
    public void attach(oo000oOo camera) {
        this.camera = camera;
        oOO0O0O_3 = ooooOOOo_3.oooO000(DEFAULT_RESOLUTION);
        onAttached();
    }

    /** Detaches the use case as it is unbound. */
    public void detach() {
        camera = null;
        o0OoooOo_3 = oOoOO000.INACTIVE;
    }

    protected void onAttached() {}
}
