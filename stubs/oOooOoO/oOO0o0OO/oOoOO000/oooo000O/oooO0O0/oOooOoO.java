// Stand-in for CameraX's Futures (see ListenableFuture), under the name the magnifier calls it by.
package oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oooO0O0;

import java.util.function.Function;

public final class oOooOoO {
    private oOooOoO() {}

    /** A function that gives its result as a future. */
    public interface AsyncFunction<I, O> {
        ListenableFuture<O> apply(I input) throws Exception;
    }

    /** [function] as an async function whose future is done at once. */
    public static <I, O> AsyncFunction<I, O> ooooOOOo(Function<? super I, ? extends O> function) {
        return input -> SettableFuture.of((O) function.apply(input));
    }

    /** The future of [function] applied to [input]'s result; it runs once added as [input]'s listener. */
    public static <I, O> ChainingFuture<I, O> o0OoooOo(AsyncFunction<? super I, ? extends O> function, ListenableFuture<? extends I> input) {
        return new ChainingFuture<>(function, input);
    }
}
