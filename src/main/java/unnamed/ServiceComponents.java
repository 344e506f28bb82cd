/*
 * Holds the Logger shared by receivers and services in one lazily created instance. getInstance is
 * synchronized, so first calls that race still create a single instance. checkInitialized rejects
 * a null logger.
 */
package unnamed;

import android.content.Context;

/** The components shared by the app's receivers and services: one instance, made on first use. */
public final class ServiceComponents {
    private static ServiceComponents instance;

    public final Logger logger = new Logger();

    private ServiceComponents() {
    }

    /** The second and third parameters are not used here; the receiver passes null for them. */
    public static synchronized ServiceComponents getInstance(Context context, Object options, Object extras) {
        if (instance == null) {
            instance = new ServiceComponents();
        }
        return instance;
    }

    /**
     * Throws IllegalStateException for a null logger. A caller then fails before logging instead
     * of on a later null dereference.
     */
    public static void checkInitialized(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
