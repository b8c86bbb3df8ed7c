// Stand-in for a class of the closed measurement SDK, which cannot be had here: only what this project calls.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The measurement SDK: its listener list, its service (null until connected) and its worker. */
public class o0_2 {
    /** Where listener wrappers are registered. */
    public static class Service {
        public final List<l0_2> listeners = new ArrayList<>();

        public synchronized void registerOnMeasurementEventListener(l0_2 listener) throws RemoteException {
            listeners.add(listener);
        }
    }

    /** Pairs of (listener, wrapper). */
    public final ArrayList c = new ArrayList();
    public volatile Service f;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public o0_2(Service f) {
        this.f = f;
    }

    /** Runs the task on the worker, which first connects the service when there is none. */
    public void b(Runnable task) {
        worker.execute(() -> {
            if (f == null) f = new Service();
            task.run();
        });
    }
}
