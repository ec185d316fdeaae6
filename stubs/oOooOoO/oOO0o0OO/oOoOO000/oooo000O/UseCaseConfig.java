// Stand-in for CameraX's use case configuration (see oOOO0OoO): the options a use case was built with.
package oOooOoO.oOO0o0OO.oOoOO000.oooo000O;

import android.util.Size;

public class UseCaseConfig implements o0OO0oO {
    public final oo000oOo bundle;

    public UseCaseConfig(oo000oOo bundle) {
        this.bundle = bundle;
    }

    @Override
    public int o0O000oo(int valueIfMissing) {
        return bundle.oOO0o0OO(ROTATION, valueIfMissing);
    }

    @Override
    public Size oooO000(Size valueIfMissing) {
        return bundle.oOO0o0OO(oOO0o0OO, valueIfMissing);
    }
}
