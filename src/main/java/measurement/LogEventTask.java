/*
 * When run, casts the owner's delegate to EventService and appends one Event of the stored app id,
 * name and params to that service's plain ArrayList. An owner built around any other delegate
 * fails the cast with ClassCastException.
 */
package measurement;

import android.os.Bundle;

import app.delegate.ConfigurableDelegate;

/** Stores one event in the owner's EventService; runs on the service's scheduler. */
public class LogEventTask implements Runnable {
    private final ConfigurableDelegate owner;
    private final String appId;
    private final String name;
    private final Bundle params;

    public LogEventTask(ConfigurableDelegate owner, String appId, String name, Bundle params) {
        this.owner = owner;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        ((EventService) owner.delegate).events.add(new EventService.Event(appId, name, params));
    }
}
