// Stand-in for CameraX's ImageCapture (see oO0Ooo0), under the name the magnifier calls it by; the capture
// itself is androidx.camera.core.ImageCapture's.
package oOooOoO.oOO0o0OO.oOoOO000;

import android.util.Rational;
import android.util.Size;
import androidx.camera.core.ImageCapture;
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.UseCaseConfig;
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.o0OO0oO;
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oOO000oo;
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oOOO0OoO;

public final class oooO0O0 extends ImageCapture {
    /** The crop's aspect ratio, or null. */
    public Rational oo0ooOoo;
    /** The configuration as set. */
    public oOO000oo O00000O0_4;

    public oooO0O0(oOO000oo config) {
        super(config);
        O00000O0_4 = config;
    }

    /** The target rotation in force (0 when none is set). */
    public int oOooOOO0() {
        return ooooOOOo_3.o0O000oo(0);
    }

    /** A builder over a copy of [config]. */
    public O00000O0_2 oo(oOO000oo config) {
        return new O00000O0_2(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo.from(config.bundle));
    }

    @Override
    protected UseCaseConfig withBundle(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo bundle) {
        return new oOO000oo(bundle);
    }

    public static final class O00000O0_2 implements o0OO0oO.oOooO00O {
        public final oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo oOooO00O;

        public O00000O0_2(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo bundle) {
            oOooO00O = bundle;
        }

        public oOO000oo o0OoooOo() {
            return new oOO000oo(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo.from(oOooO00O));
        }

        @Override
        public O00000O0_2 oOO0o0OO(int rotation) {
            oOooO00O.oo0oOo0O(o0OO0oO.ROTATION, oOOO0OoO.o0OoooOo.OPTIONAL, rotation);
            return this;
        }

        @Override
        public O00000O0_2 oOooO00O(Size resolution) {
            oOooO00O.oo0oOo0O(o0OO0oO.oOO0o0OO, oOOO0OoO.o0OoooOo.OPTIONAL, resolution);
            return this;
        }
    }
}
