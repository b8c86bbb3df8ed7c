/*
 * Runnable keeping a context, an InitRequest and a LoadCallback; run builds an Xd from the
 * context, the request's target and zero, and calls its p with the callback on whichever thread
 * runs the task.
 */
package measurement;

import android.content.Context;

import ads.InitRequest;
import callbacks.LoadCallback;

import com.google.android.gms.internal.ads.Xd;

/** Runs the direct ads loading path off the calling thread. */
public class DispatchTask implements Runnable {
    private final Context context;
    private final InitRequest request;
    private final LoadCallback callback;

    public DispatchTask(Context context, InitRequest request, LoadCallback callback, int kind) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new Xd(context, request.target, 0).p(callback);
    }
}
