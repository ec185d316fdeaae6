// Stand-in for the listenable future that CameraX hands out (see oooo000O.oOOO0OoO): a future whose
// listeners run, on their executor, once it is done.
package oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oooO0O0;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V> {
    /** Runs [listener] on [executor] once this future is done (at once when it is). */
    void oOooO00O(Runnable listener, Executor executor);
}
