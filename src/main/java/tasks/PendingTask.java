package tasks;

import com.google.common.util.concurrent.E_2;

/** A task whose result arrives through its future. */
public class PendingTask {
    private final E_2 future = new E_2();

    public E_2 future() {
        return future;
    }
}
