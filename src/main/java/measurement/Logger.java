package measurement;

import android.util.Log;

/** The measurement channels; the service and internal ones of a level are told apart by their scope. */
public class Logger {
    public final LogChannel error = new LogChannel(Log.ERROR, null);
    public final LogChannel serviceError = new LogChannel(Log.ERROR, "service");
    public final LogChannel internalError = new LogChannel(Log.ERROR, "internal");
    public final LogChannel warn = new LogChannel(Log.WARN, null);
    public final LogChannel serviceWarn = new LogChannel(Log.WARN, "service");
    public final LogChannel internalWarn = new LogChannel(Log.WARN, "internal");
    public final LogChannel info = new LogChannel(Log.INFO, null);
    public final LogChannel debug = new LogChannel(Log.DEBUG, null);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE, null);
}
