/*
 * Extends Activity with one public boolean field, false by default, and no behaviour of its own.
 */
package unnamed;

import android.app.Activity;

/** The app's base activity. */
public class BaseActivity extends Activity {
    public boolean Z;
}
