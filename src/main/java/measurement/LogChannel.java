package measurement;

import android.util.Log;

/**
 * Writes one line under tag "FA" at its priority: the channel's scope in brackets, if it has one,
 * then the message, then the arguments after a colon.
 */
public class LogChannel {
    private final int priority;
    private final String scope;

    public LogChannel(int priority, String scope) {
        this.priority = priority;
        this.scope = scope;
    }

    public void log(String msg) {
        write(msg);
    }

    public void logOne(Object a, String msg) {
        write(msg, a);
    }

    public void logTwo(Object a, Object b, String msg) {
        write(msg, a, b);
    }

    public void logThree(String msg, Object a, Object b, Object c) {
        write(msg, a, b, c);
    }

    private void write(String msg, Object... args) {
        StringBuilder line = new StringBuilder();
        if (scope != null) line.append('[').append(scope).append("] ");
        line.append(msg);
        for (int i = 0; i < args.length; i++) {
            line.append(i == 0 ? ": " : ", ").append(args[i]);
        }
        Log.println(priority, "FA", line.toString());
    }
}
