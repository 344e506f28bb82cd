package unnamed;

import android.app.Activity;

/** The app's base activity. */
public class x extends Activity {
    public boolean Z;
}
