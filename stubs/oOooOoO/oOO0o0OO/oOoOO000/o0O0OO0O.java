// Stand-in for CameraX's CameraXConfig (see oO0Ooo0), under the name the magnifier calls it by.
package oOooOoO.oOO0o0OO.oOoOO000;

import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oOOO0OoO;

public final class o0O0OO0O {
    /** The lowest log level. */
    public static final oOOO0OoO.Option<Integer> o0O000oo = new oOOO0OoO.Option<>("camerax.core.appConfig.minimumLoggingLevel");

    private final oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo bundle;

    public o0O0OO0O(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo bundle) {
        this.bundle = bundle;
    }

    /** The value of [option], or [valueIfMissing]. */
    public <T> T oOO0o0OO(oOOO0OoO.Option<T> option, T valueIfMissing) {
        return bundle.oOO0o0OO(option, valueIfMissing);
    }

    /** Gives CameraX its configuration (the app's Application may be one). */
    public interface Provider {
        o0O0OO0O getCameraXConfig();
    }
}
