// Stand-in for CameraX's IoConfig (see oooo000O.oOOO0OoO), under the name the magnifier calls it by.
package oOooOoO.oOO0o0OO.oOoOO000.o0oOo00;

import java.util.concurrent.Executor;
import oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oOOO0OoO;

public interface ooooOOOo {
    /** The executor that writes a capture to its file. */
    oOOO0OoO.Option<Executor> OooOO0o = new oOOO0OoO.Option<>("camerax.core.io.ioExecutor");
}
