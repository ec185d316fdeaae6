// Stand-in for CameraX's Preview (see oO0Ooo0), under the name the magnifier calls it by: once bound and
// given a surface provider, it asks the provider for a surface of its resolution.
package oOooOoO.oOO0o0OO.oOoOO000;

import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import java.util.concurrent.Executor;
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.UseCaseConfig;
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oO0O00o;

public final class O0OO0 extends oO0Ooo0 {

    /** Gives the preview a surface (the preview view). */
    public interface oOO0o0OO {
        void onSurfaceRequested(Size resolution);
    }

    /** The executor the surface provider is called on by default: the main thread. */
    public static final Executor oo0ooOoo = command -> new Handler(Looper.getMainLooper()).post(command);

    /** The surface provider, or null. */
    public oOO0o0OO o0o0000o;
    /** The executor the surface provider is called on. */
    public Executor oOO0oo00 = oo0ooOoo;
    /** Whether a surface request waits for a provider. */
    public boolean oooO000;
    /** The session set up for the attached camera. */
    public SessionConfig oOooOoO_3;

    public O0OO0(oO0O00o config) {
        super(config);
    }

    public static Builder oOoOO000(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo bundle) {
        return new Builder(bundle);
    }

    /** Sends the waiting surface request to the provider; false when there is no provider or camera. */
    public boolean oO00o0() {
        final oOO0o0OO provider = o0o0000o;
        final Size resolution = oOO0O0O_3;
        if (provider == null || resolution == null) return false;
        oOO0oo00.execute(() -> provider.onSurfaceRequested(resolution));
        return true;
    }

    /** Marks the preview active. */
    public void o0OOoo0o() {
        o0OoooOo_3 = oO0Ooo0.oOoOO000.ACTIVE;
        oOO0oo00();
    }

    /** The session for [cameraId] at [resolution]. */
    public SessionConfig.Builder o000O0Oo(String cameraId, oO0O00o config, Size resolution) {
        return new SessionConfig.Builder(cameraId, resolution);
    }

    /** Resets the session: the provider is asked again. */
    public void o0o0000o() {
        oO00o0();
    }

    @Override
    protected UseCaseConfig withBundle(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo bundle) {
        return new oO0O00o(bundle);
    }

    @Override
    protected void onAttached() {
        oOooOoO_3 = o000O0Oo(o0OoooOo(), (oO0O00o) ooooOOOo_3, oOO0O0O_3).O00000O0();
        if (oO00o0()) {
            oooO000 = false;
            o0OOoo0o();
        } else {
            oooO000 = true;
        }
    }

    public static final class Builder {
        public final oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo oOooO00O;

        Builder(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo bundle) {
            oOooO00O = bundle;
        }

        public oO0O00o o0OoooOo() {
            return new oO0O00o(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo.from(oOooO00O));
        }
    }
}
