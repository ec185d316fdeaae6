// Stand-in for CameraX's ImageAnalysis (see oO0Ooo0), under the name the magnifier calls it by; the
// device stand-in gives it no frames.
package oOooOoO.oOO0o0OO.oOoOO000;

import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oO00OO0o;

public final class O00Oo00O extends oO0Ooo0 {

    public O00Oo00O(oO00OO0o config) {
        super(config);
    }

    public static Builder oOoOO000(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo bundle) {
        return new Builder(bundle);
    }

    public static final class Builder {
        public final oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo oOooO00O;

        Builder(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo bundle) {
            oOooO00O = bundle;
        }

        public oO00OO0o o0OoooOo() {
            return new oO00OO0o(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo.from(oOooO00O));
        }
    }
}
