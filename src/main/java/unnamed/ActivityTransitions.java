/*
 * Sets an activity's open and close animations through Activity.overrideActivityTransition. That
 * method exists only from API 34, so these methods must be called only on API 34 and up. Each call
 * passes an enter anim id and then an exit anim id.
 */
package unnamed;

import android.app.Activity;

/** Screen transitions for API 34 and up, where Activity.overrideActivityTransition sets them. */
public final class ActivityTransitions {
    private ActivityTransitions() {
    }

    /** Sets the opening transition. */
    public static void overrideOpenTransition(Activity activity) {
        // AboutActivityTest checks that these ids resolve to loadable anim resources.
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 2130772012, 2130772014);
    }

    /** Sets the closing transition. */
    public static void overrideCloseTransition(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 2130772013, 2130772015);
    }
}
