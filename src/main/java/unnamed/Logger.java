/*
 * Gives the service components two fixed channels, warn and verbose. Both write through
 * Log.println under one shared tag, so only the priority tells their messages apart.
 */
package unnamed;

import android.util.Log;

/** Log channels of the service components, writing to android.util.Log. */
public final class Logger {
    private static final String TAG = "Measurement";

    public final Channel warn = new Channel(Log.WARN);
    public final Channel verbose = new Channel(Log.VERBOSE);

    /** Writes at one priority. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, TAG, message);
        }

        /** Writes the message followed by the value it is about. */
        public void logEvent(String value, String message) {
            // The value goes last, after a comma. For example, logEvent("x", "Bad action") writes
            // "Bad action, x".
            Log.println(priority, TAG, message + ", " + value);
        }
    }
}
