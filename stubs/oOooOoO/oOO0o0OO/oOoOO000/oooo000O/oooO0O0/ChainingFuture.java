// Stand-in for CameraX's chaining future (see ListenableFuture): run as its input's listener, it hands
// the input's result to its function and completes with the function's future.
package oOooOoO.oOO0o0OO.oOoOO000.oooo000O.oooO0O0;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainingFuture<I, O> implements ListenableFuture<O>, Runnable {
    private final oOooOoO.AsyncFunction<? super I, ? extends O> function;
    private final ListenableFuture<? extends I> input;
    /** The output, completed once the function's future is done. */
    public final SettableFuture<O> oOO0O0O_3 = new SettableFuture<>();

    ChainingFuture(oOooOoO.AsyncFunction<? super I, ? extends O> function, ListenableFuture<? extends I> input) {
        this.function = function;
        this.input = input;
    }

    @Override
    public void run() {
        try {
            ListenableFuture<? extends O> output = function.apply(input.get());
            output.oOooO00O(() -> {
                try {
                    oOO0O0O_3.set(output.get());
                } catch (ExecutionException e) {
                    oOO0O0O_3.setException(e.getCause());
                } catch (Exception e) {
                    oOO0O0O_3.setException(e);
                }
            }, Runnable::run);
        } catch (ExecutionException e) {
            oOO0O0O_3.setException(e.getCause());
        } catch (Exception e) {
            oOO0O0O_3.setException(e);
        }
    }

    @Override
    public void oOooO00O(Runnable listener, Executor executor) {
        oOO0O0O_3.oOooO00O(listener, executor);
    }

    /**
     * Cancelling cancels only the output here, where CameraX's chaining future also cancels its
     * input and the function's future, so in this stub the input and the function's work go on
     * running.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return oOO0O0O_3.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return oOO0O0O_3.isCancelled();
    }

    @Override
    public boolean isDone() {
        return oOO0O0O_3.isDone();
    }

    @Override
    public O get() throws InterruptedException, ExecutionException {
        return oOO0O0O_3.get();
    }

    @Override
    public O get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return oOO0O0O_3.get(timeout, unit);
    }
}
