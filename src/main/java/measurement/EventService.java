package measurement;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Keeps the logged events in the order their tasks ran on the scheduler (the main looper). */
public class EventService {
    public record Event(String appId, String name, Bundle params) {}

    /** May be null, in which case events without an app id are dropped silently. */
    public final MeasurementContext measurementContext;
    public final List<Event> events = new ArrayList<>();
    private final Handler scheduler = new Handler(Looper.getMainLooper());

    public EventService(MeasurementContext measurementContext) {
        this.measurementContext = measurementContext;
    }

    public Handler getScheduler() {
        return scheduler;
    }
}
