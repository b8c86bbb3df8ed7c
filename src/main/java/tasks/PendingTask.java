package tasks;

import androidx.concurrent.futures.ResolvableFuture;

/** A task whose result arrives through its future. */
public class PendingTask {
    private final ResolvableFuture<Object> future = ResolvableFuture.create();

    public ResolvableFuture<Object> future() {
        return future;
    }
}
