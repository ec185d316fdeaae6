// Stand-in for CameraX (see oO0Ooo0), under the name the magnifier calls it by: its start-up future and
// the device's cameras, one for each lens.
package oOooOoO.oOO0o0OO.oOoOO000;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oooO0O0.ListenableFuture;
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oooO0O0.SettableFuture;

public final class o0Oo0ooo {
    /** Held while CameraX is set up or shut down. */
    public static final Object oOO0oo00 = new Object();
    /** The configuration provider, once configured. */
    public static o0O0OO0O.Provider OooOO0o;
    private static SettableFuture<o0Oo0ooo> instanceFuture;

    private final o0O0OO0O config;
    private final Map<Integer, oo000oOo> cameras = new HashMap<>();

    private o0Oo0ooo(o0O0OO0O config) {
        this.config = config;
    }

    /** The start-up future, or null before set-up. */
    public static ListenableFuture<o0Oo0ooo> o0OoooOo() {
        return instanceFuture;
    }

    /** Shuts CameraX down. */
    public static void ooooOOOo() {
        instanceFuture = null;
    }

    /** The configuration provider: the Application when it is one, else the device's default. */
    public static o0O0OO0O.Provider oOoOO000(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof o0O0OO0O.Provider) return (o0O0OO0O.Provider) app;
        return () -> new o0O0OO0O(oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oo000oOo.oo0oOOoO());
    }

    /** Sets CameraX up with the configured provider. */
    public static void oOO0o0OO(Context context) {
        SettableFuture<o0Oo0ooo> future = new SettableFuture<>();
        instanceFuture = future;
        future.set(new o0Oo0ooo(OooOO0o.getCameraXConfig()));
    }

    public o0O0OO0O getConfig() {
        return config;
    }

    /** The device's camera that [selector] picks. */
    public synchronized oo000oOo camera(oooOO0O0 selector) {
        oo000oOo camera = cameras.get(selector.lensFacing);
        if (camera == null) {
            camera = new oo000oOo(String.valueOf(selector.lensFacing == oooOO0O0.LENS_FACING_BACK ? 0 : 1));
            cameras.put(selector.lensFacing, camera);
        }
        return camera;
    }
}
