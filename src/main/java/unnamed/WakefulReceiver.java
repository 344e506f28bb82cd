package unnamed;

import android.content.BroadcastReceiver;
import android.os.PowerManager;
import android.util.SparseArray;

/** Base of receivers that hold a wake lock for the service they start, kept under an id. */
public abstract class WakefulReceiver extends BroadcastReceiver {
    /** The held wake locks by id. */
    public static final SparseArray<PowerManager.WakeLock> activeWakeLocks = new SparseArray<>();
    /** The id the next started service gets. */
    public static int nextId = 1;
}
