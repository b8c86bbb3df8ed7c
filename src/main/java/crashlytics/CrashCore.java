package crashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Holds the breadcrumb log, written on the common worker. */
public class CrashCore {
    public record Breadcrumb(long timestamp, String message) {}

    public static class Workers {
        public final ExecutorService common = Executors.newSingleThreadExecutor();
    }

    /** Milliseconds since the epoch; breadcrumb timestamps count from here. */
    public final long startTime;
    public final Workers workers = new Workers();
    public final List<Breadcrumb> log = Collections.synchronizedList(new ArrayList<>());

    public CrashCore(long startTime) {
        this.startTime = startTime;
    }
}
